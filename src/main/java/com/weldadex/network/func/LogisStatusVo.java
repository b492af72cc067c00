package com.weldadex.network.func;

/**
 * Envelope of every server reply: {"code": ..., "msg": ..., "data": ...}. LogisStatusFunc tells
 * success from failure by the code; 1001 means the token is no longer valid.
 */
public class LogisStatusVo<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
