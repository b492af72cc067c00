/*
 * Exposes ProgressObserver under a second name; the loading dialog is on by default.
 */
package com.valsavan.base.net.observer;

import android.content.Context;

import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;

/**
 * Another name of ProgressObserver.
 */
public class LoadingObserver<T> extends ProgressObserver<T> {

    /**
     * The loading dialog appears only if context is an Activity that is not finishing.
     */
    public LoadingObserver(ObserverCallback<T> listener, Context context) {
        super(listener, context);
    }
}
