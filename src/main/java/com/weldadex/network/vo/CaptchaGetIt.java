package com.weldadex.network.vo;

/**
 * Reply of the slider captcha; no member is read.
 */
public class CaptchaGetIt {
}
