package com.viewhook.core;

/**
 * Another name of ViewHook.
 */
public class ClickHook extends ViewHook {
}
