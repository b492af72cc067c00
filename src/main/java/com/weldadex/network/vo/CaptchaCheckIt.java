package com.weldadex.network.vo;

/**
 * Reply of the captcha check: the proof of a passed check, sent on as captchaVerification.
 */
public class CaptchaCheckIt {
    private String captchaVerification;

    public String getCaptchaVerification() {
        return captchaVerification;
    }
}
