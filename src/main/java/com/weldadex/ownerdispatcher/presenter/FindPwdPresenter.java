/*
 * Drives the two steps of recovering a password by phone: requesting an SMS code, then checking
 * the code the user typed. Both methods validate input locally first. Each problem is reported as
 * a toast on the CheckCodeView, and the method stops before any network call. Requests run on the
 * io scheduler and deliver on the Android main thread, and each subscription is added to the
 * inherited mCompositeDisposable. Results come back through getCheckCodeSuccess or
 * verifyCheckCodeSuccess.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.AccountApi;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.ownerdispatcher.view.CheckCodeView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ServiceFactory;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.utils.ScreenUtils;
import com.ys.ownerdispatcher.R;
import com.ys.verifycationcode.widget.VerifyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FindPwdPresenter extends BasePresenter<CheckCodeView, BaseActivity> {


    /**
     * Makes no request itself. It only opens a VerifyDialog, and the SMS request starts later,
     * once the dialog calls checkSuccess with a token.
     */
    public void getCheckCode(final String phone){
        // The empty check comes before ScreenUtils.isMobile, so a blank phone gets the
        // empty-username message rather than the not-mobile one.
        if(TextUtils.isEmpty(phone)) {
            mView.showToast(R.string.regist_username_isnull);
            return;
        }
        if(!ScreenUtils.isMobile(phone)) {
            mView.showToast(R.string.login_username_not_mobile);
            return;
        }
        final VerifyDialog dialog = new VerifyDialog(mActivity);
        dialog.setOnCheckListener(new VerifyDialog.OnCheckListener() {
            @Override
            public void checkSuccess(String token) {
                // The dialog's token is sent along with the phone, so no SMS request is made
                // unless the dialog reports success.
                ServiceFactory.createService(AccountApi.class).getFindPwdSms(phone, token)
                        .map(new LogisStatusFunc<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressObserver(new ObserverCallback<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                FindPwdPresenter.this.mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A late error that arrives while mView is null is dropped here
                                // instead of reaching a missing view.
                                if(mView == null) return;
                                // A LogisApiException shows the server message from its
                                // LogisStatusVo when one exists. A missing status or message, or
                                // any other exception type, falls back to the local send-failure
                                // string.
                                if(e instanceof LogisApiException) {
                                    LogisStatusVo logisStatusVo = ((LogisApiException)e).getLogisStatusVo();
                                    if(logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                        mView.showToast(logisStatusVo.getMsg());
                                    }else {
                                        mView.showToast(R.string.send_sms_code_failure);
                                    }
                                }else
                                mView.showToast(R.string.send_sms_code_failure);
                            }

                            @Override
                            public void onNext(Object result) {
                                mView.getCheckCodeSuccess();
                            }
                        }, mActivity));
            }
        });
        // show() only displays the dialog and the method returns at once; everything after that
        // happens inside checkSuccess.
        dialog.show();
    }

    /**
     * Checks phone emptiness, phone format, then code emptiness, in that order, toasting the first
     * rule that fails and returning. A request is made only when all three pass, and this observer
     * is built with showProgress(true).
     */
    public void verifyCheckCode(final String phone, final String checkCode){
        if(TextUtils.isEmpty(phone)) {
            mView.showToast(R.string.regist_username_isnull);
            return;
        }
        if(!ScreenUtils.isMobile(phone)) {
            mView.showToast(R.string.login_username_not_mobile);
            return;
        }
        if(TextUtils.isEmpty(checkCode)) {
            mView.showToast(R.string.regist_check_code_isnull);
            return;
        }
        ServiceFactory.createService(AccountApi.class).verifyCheckCode(phone, checkCode)
                .map(new LogisStatusFunc<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        FindPwdPresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null) return;
                        if(e instanceof LogisApiException) {
                            LogisApiException te = (LogisApiException)e;
                            // An exception with code -9999 is handled exactly like onNext, passing
                            // the same phone and code to verifyCheckCodeSuccess. Every other
                            // LogisApiException shows its server message or the verify-failure
                            // string.
                            if(te.getCode() == -9999)
                                mView.verifyCheckCodeSuccess(phone, checkCode);
                            else {
                                LogisStatusVo logisStatusVo = te.getLogisStatusVo();
                                if(logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                }else
                                    mView.showToast(R.string.regist_verify_check_code_failure);
                            }
                        }else
                            mView.showToast(R.string.regist_verify_check_code_failure);
                    }

                    @Override
                    public void onNext(Object result) {
                        // Phone and code are captured from the method arguments, so the view
                        // receives the exact values that were sent for checking.
                        mView.verifyCheckCodeSuccess(phone, checkCode);
                    }
                }, mActivity).showProgress(true));
    }

}
