package com.valsavan.base.api.network;

/**
 * Another name of ApiManager.
 */
public class RetrofitClient extends ApiManager {
}
