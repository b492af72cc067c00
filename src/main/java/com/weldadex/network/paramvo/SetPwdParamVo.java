package com.weldadex.network.paramvo;

/**
 * Pay password to set (nowPw) or change (oldPw and nowPw), both RSA-encrypted.
 */
public class SetPwdParamVo {
    private String nowPw;
    private String oldPw;

    public void setNowPw(String nowPw) {
        this.nowPw = nowPw;
    }

    public void setOldPw(String oldPw) {
        this.oldPw = oldPw;
    }
}
