/*
 * Exposes ProgressObserver under another name and keeps both of its constructors.
 */
package com.valsavan.base.rx.subscriber;

import android.content.Context;

import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;

/**
 * Another name of ProgressObserver.
 */
public class ProgressSubscriber<T> extends ProgressObserver<T> {

    /**
     * Shows the loading dialog by default.
     */
    public ProgressSubscriber(ObserverCallback<T> listener, Context context) {
        super(listener, context);
    }

    /**
     * showProgress false skips the loading dialog; the network toast and all callbacks still
     * happen.
     */
    public ProgressSubscriber(ObserverCallback<T> listener, Context context, boolean showProgress) {
        super(listener, context, showProgress);
    }
}
