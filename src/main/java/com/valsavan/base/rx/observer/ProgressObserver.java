/*
 * Sits between an RxJava request and an ObserverCallback. onSubscribe keeps the Disposable and
 * opens the dialog; onError and onComplete close the dialog before they forward the event. The
 * fluent setters matter only if they are called before subscribing, because onSubscribe reads them
 * once. The callback's onCompleted also arrives after onError and after a dialog cancel, so it
 * marks the end of each outcome.
 */
package com.valsavan.base.rx.observer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ys.ownerdispatcher.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * Observer of one request. While the request runs it shows a loading dialog on the given activity
 * (unless showProgress(false)); cancelling the dialog disposes the request. A network failure
 * shows a toast unless showUnConnectedToast(false). Every event goes on to the callback.
 */
public class ProgressObserver<T> implements Observer<T> {

    private final ObserverCallback<T> listener;
    private final Context context;
    /**
     * Read in onSubscribe; changing it afterwards has no effect on a request that is already
     * running.
     */
    private boolean showProgress = true;
    private boolean cancelable = true;
    /**
     * Applies only while cancelable is true; see showDialog.
     */
    private boolean canceledOnTouchOutside = true;
    private boolean showUnConnectedToast = true;
    private Dialog dialog;
    /**
     * Kept so that the dialog's cancel listener can dispose the running request.
     */
    private Disposable disposable;

    public ProgressObserver(ObserverCallback<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public ProgressObserver(ObserverCallback<T> listener, Context context, boolean showProgress) {
        this(listener, context);
        this.showProgress = showProgress;
    }

    /**
     * Whether Back closes the dialog and cancels the request.
     */
    public ProgressObserver<T> cancleable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ProgressObserver<T> setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public ProgressObserver<T> showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public ProgressObserver<T> showUnConnectedToast(boolean showUnConnectedToast) {
        this.showUnConnectedToast = showUnConnectedToast;
        return this;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before the dialog opens, because a cancel can dispose the request only once its
        // Disposable is known.
        disposable = d;
        if (showProgress) {
            showDialog();
        }
        listener.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        // Only IOExceptions, such as a refused connection or a timeout, show the toast; HTTP
        // status errors and parse errors reach the callback without a toast.
        if (showUnConnectedToast && e instanceof IOException && context != null) {
            Toast.makeText(context, R.string.base_network_unavailable, Toast.LENGTH_SHORT).show();
        }
        listener.onError(e);
        // onCompleted ends every request, failed ones too: callers reset their busy flags there.
        listener.onCompleted();
    }

    @Override
    public void onComplete() {
        dismissDialog();
        listener.onCompleted();
    }

    private void showDialog() {
        // A non-Activity context such as App.context, or an activity that is finishing, gets no
        // dialog, because a dialog needs a live activity window.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new Dialog(context, R.style.base_LoadingDialog);
        dialog.setContentView(R.layout.base_dialog_loading);
        dialog.setCancelable(cancelable);
        // Touching outside closes the dialog only when Back may close it too; for example,
        // cancleable(false) with setCanceledOnTouchOutside(true) leaves the dialog modal.
        dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (disposable != null && !disposable.isDisposed()) {
                    // After dispose the request emits no further events, so the onCompleted below
                    // is the only end signal the callback receives.
                    disposable.dispose();
                    listener.onCompleted();
                }
            }
        });
        dialog.show();
    }

    private void dismissDialog() {
        // The cast holds because a dialog is created only when context is an Activity; dismiss is
        // skipped once that activity is destroyed and its window is gone.
        if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not dismissed, so a second call does nothing.
        dialog = null;
    }
}
