package com.weldadex.network.func;

/**
 * A reply that LogisStatusFunc does not pass on as data: a failure code (the reply is kept), or a
 * success without data (code LogisStatusFunc.NO_DATA, no reply kept).
 */
public class LogisApiException extends RuntimeException {

    private final int code;
    private final LogisStatusVo logisStatusVo;

    public LogisApiException(LogisStatusVo vo) {
        super(vo.getMsg());
        this.code = vo.getCode();
        this.logisStatusVo = vo;
    }

    public LogisApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.logisStatusVo = null;
    }

    public int getCode() {
        return code;
    }

    public LogisStatusVo getLogisStatusVo() {
        return logisStatusVo;
    }
}
