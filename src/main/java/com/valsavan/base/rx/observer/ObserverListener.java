package com.valsavan.base.rx.observer;

/**
 * Another name of ObserverCallback.
 */
public interface ObserverListener<T> extends ObserverCallback<T> {
}
