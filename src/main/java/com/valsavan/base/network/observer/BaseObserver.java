/*
 * Subclass of ProgressObserver that adds nothing; the dialog and the network toast stay on by
 * default.
 */
package com.valsavan.base.network.observer;

import android.content.Context;

import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;

/**
 * Another name of ProgressObserver.
 */
public class BaseObserver<T> extends ProgressObserver<T> {

    /**
     * Pass an Activity as context, or no dialog is shown.
     */
    public BaseObserver(ObserverCallback<T> listener, Context context) {
        super(listener, context);
    }
}
