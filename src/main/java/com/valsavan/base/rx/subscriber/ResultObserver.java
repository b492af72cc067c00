package com.valsavan.base.rx.subscriber;

import com.valsavan.base.rx.observer.ObserverCallback;

/**
 * Another name of ObserverCallback.
 */
public interface ResultObserver<T> extends ObserverCallback<T> {
}
