package com.valsavan.base.rx.observer;

import io.reactivex.disposables.Disposable;

/**
 * What ProgressObserver passes a request's events on to.
 */
public interface ObserverCallback<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onCompleted();
}
