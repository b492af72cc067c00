package com.valsavan.base;

/**
 * Another name of ActivityTracker.
 */
public class AppManager extends ActivityTracker {
}
