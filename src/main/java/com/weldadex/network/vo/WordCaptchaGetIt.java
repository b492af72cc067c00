package com.weldadex.network.vo;

/**
 * Reply of the word captcha: the challenge to show and the token to send back with the answer.
 */
public class WordCaptchaGetIt {
    private String token;
    private String question;

    public String getToken() {
        return token;
    }

    public String getQuestion() {
        return question;
    }
}
