/*
 * Write-only holder of the registration fields. The verification code is a String, so leading
 * zeros survive: 0123 stays 0123.
 */
package com.weldadex.network.paramvo;

/**
 * Registration of a new owner account.
 */
public class RegistParamVo {
    private String mobile;
    // RSA加密后
    private String password;
    private String verificationCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
