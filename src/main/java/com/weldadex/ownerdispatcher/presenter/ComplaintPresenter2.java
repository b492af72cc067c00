/*
 * Sends a complaint request through AccountApi and reports the outcome to a ComplaintView.
 * NetworkClient builds the call, LogisStatusFunc maps its response, and the request runs on an IO
 * thread while results are observed on the Android main thread. A BaseObserver bound to the
 * activity wraps the callback that receives the result. Success shows a toast and closes the
 * activity. Failure shows the server message when one is available, otherwise a fixed failure
 * string.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.AccountApi;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.ownerdispatcher.view.ComplaintView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.BaseView;
import com.valsavan.base.api.network.NetworkClient;
import com.valsavan.base.network.observer.BaseObserver;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ComplaintPresenter2 extends BasePresenter<ComplaintView, BaseActivity> {

    public void complaint() {
            // Because observeOn uses the main thread, every callback below may touch the view and
            // activity directly.
            NetworkClient
            .createService(AccountApi.class)
                .complaint("")
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(new ObserverCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable in the inherited disposables lets the
                        // presenter cancel this request together with its others.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String result) {
                        // Any emitted value counts as success; the String itself is not read.
                        view.showToast(R.string.owner_auth_upload_success);
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseView mView = view;
                        // Returns quietly when no view is attached, so no toast is attempted.
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            // A LogisApiException without a status object, or without a message,
                            // falls back to the generic failure string.
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                view.showToast(logisStatusVo.getMsg());
                            } else {
                                view.showToast(R.string.owner_auth_upload_failure);
                            }
                        } else {
                            ((ComplaintView) mView).showToast(R.string.owner_auth_upload_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity).setCanceledOnTouchOutside(false));
    }
}
