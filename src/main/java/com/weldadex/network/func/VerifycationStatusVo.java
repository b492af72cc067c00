/*
 * Read-only holder of a captcha reply. Unlike LogisStatusVo, it marks the result with a boolean
 * success flag instead of a numeric code.
 */
package com.weldadex.network.func;

/**
 * Envelope of the captcha replies (captcha/get, captcha/check).
 */
public class VerifycationStatusVo<T> {

    private String repMsg;
    private T repData;
    private boolean success;

    public String getRepMsg() {
        return repMsg;
    }

    public T getRepData() {
        return repData;
    }

    public boolean isSuccess() {
        return success;
    }
}
