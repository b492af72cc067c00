package com.valsavan.base.api.network;

/**
 * Another name of ApiManager.
 */
public class ServiceFactory extends ApiManager {
}
