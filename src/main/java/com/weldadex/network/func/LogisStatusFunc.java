package com.weldadex.network.func;

import io.reactivex.functions.Function;

/**
 * Unwraps the data of a reply. A failure code becomes a LogisApiException holding the reply. A
 * success without data becomes a LogisApiException with code NO_DATA, because RxJava cannot emit
 * null; many callers treat that code as success.
 */
public class LogisStatusFunc<T> implements Function<LogisStatusVo<T>, T> {

    public static final int SUCCESS = 200;
    public static final int NO_DATA = -9999;

    @Override
    public T apply(LogisStatusVo<T> vo) throws Exception {
        if (vo.getCode() != SUCCESS) {
            throw new LogisApiException(vo);
        }
        if (vo.getData() == null) {
            throw new LogisApiException(NO_DATA, vo.getMsg());
        }
        return vo.getData();
    }
}
