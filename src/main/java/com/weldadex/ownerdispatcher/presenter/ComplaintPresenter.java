/*
 * Sends a complaint text to the account service and reports the outcome on the SimpleMarkerView
 * bound to this presenter. complaint rejects empty text locally, then builds an AccountApi call
 * whose reply is unwrapped by LogisStatusFunc, run on an I/O thread and observed on the main
 * thread. The ProgressSubscriber routes the result into the anonymous HttpCallback. On success it
 * shows a toast and closes the host activity. On failure it shows the server message when one is
 * present, or a fixed string otherwise.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.ownerdispatcher.view.SimpleMarkerView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.HttpCallback;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.net.api.AccountApi;

public class ComplaintPresenter extends BasePresenter<SimpleMarkerView, BaseActivity> {

    public void complaint(final String content) {
        // TextUtils.isEmpty catches both null and "", so no request is made for either;
        // whitespace-only text such as "  " still passes and is sent.
        if (TextUtils.isEmpty(content)) {
            mView.showToast(R.string.feedback_is_null);
            return;
        }
        RetrofitClient.createService(AccountApi.class)
                .complaint(content)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new HttpCallback<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e1) {
                        // Returning early when no view is attached keeps the toast calls below
                        // from dereferencing a null mView.
                        if (mView == null) return;
                        if (e1 instanceof LogisApiException) {
                            LogisStatusVo<String> logisStatusVo = ((LogisApiException) e1).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else
                                mView.showToast(R.string.owner_auth_upload_failure);
                        } else
                            mView.showToast(R.string.owner_auth_upload_failure);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.showToast(R.string.owner_auth_upload_success);
                        // Finishing mActivity after the toast ends the screen once the server has
                        // accepted the complaint.
                        mActivity.finish();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
