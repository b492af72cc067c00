package com.valsavan.base.rx.subscriber;

import com.valsavan.base.rx.observer.ObserverCallback;

/**
 * Another name of ObserverCallback.
 */
public interface SubscriberCallback<T> extends ObserverCallback<T> {
}
