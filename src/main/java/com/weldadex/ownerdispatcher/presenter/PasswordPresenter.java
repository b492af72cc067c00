/*
 * Drives the password-recovery screen: requesting an SMS code, and submitting a new password
 * together with that code. Both calls read the saved token from SharedPrefHelper under
 * "shared_preference_token" and send it with the request. findPwd validates its three inputs
 * locally, then chains two requests: it downloads a public key as a plain string, encrypts the
 * password with it through EncryptUtil, and only then posts the reset to PwdApi. Results land on
 * the main thread in HttpCallback handlers, which update the PasswordView, close the activity on
 * success, or toast the server's message or a fallback string.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.common.util.prefs.SharedPrefHelper;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.ownerdispatcher.view.PasswordView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.HttpCallback;
import com.valsavan.base.util.EncryptUtil;
import com.ys.ownerdispatcher.R;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.net.api.AccountApi;
import app.net.api.PwdApi;

public class PasswordPresenter extends BasePresenter<PasswordView, BaseActivity> {

    public void getSmsCode() {
        // When no token has been stored, the default empty string is sent as is; nothing is
        // checked before the request.
        String token = SharedPrefHelper.getStringValue("shared_preference_token", "");
        RetrofitClient.createService(PwdApi.class)
                .getSmsCode(token)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new HttpCallback<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e1) {
                        if (mView == null) return;
                        if (e1 instanceof LogisApiException) {
                            LogisStatusVo<String> logisStatusVo = ((LogisApiException) e1).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else
                                mView.showToast(R.string.send_sms_code_failure);
                        } else
                            mView.showToast(R.string.send_sms_code_failure);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String smsCode) {
                        // The code string delivered by the server is handed straight to the view
                        // through getSmsCode; the presenter keeps no copy of it.
                        mView.getSmsCode(smsCode);
                    }
                }, mActivity));
    }
    /**
     * Checks run in a fixed order and stop at the first failure, each with its own hint: empty new
     * password, new password shorter than 6, empty repeat, repeat shorter than 6, mismatch, then
     * empty SMS code. For example, "abc12" stops at the length check, while "abcdef" against
     * "abcdeg" passes both length checks and stops at the equality test.
     */
    public void findPwd(final String newPwd, final String rePwd, final String smsCode){
        if (TextUtils.isEmpty(newPwd)) {
            mView.showToast(R.string.wallet_pay_pwd_new_hint);
            return;
        }
        if (newPwd.length() < 6) {
            mView.showToast(R.string.settle_pay_set_pwd_title_hint);
            return;
        }
        if (TextUtils.isEmpty(rePwd)) {
            mView.showToast(R.string.wallet_pay_pwd_new2_hint);
            return;
        }
        if (rePwd.length() < 6) {
            mView.showToast(R.string.settle_pay_set_pwd_title_hint);
            return;
        }
        if (!newPwd.equals(rePwd)) {
            mView.showToast(R.string.password_not_equals);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            mView.showToast(R.string.regist_check_code_isnull);
            return;
        }
        // Declared final so the anonymous flatMap function below can capture it.
        final String token = SharedPrefHelper.getStringValue("shared_preference_token", "");

        // fetch the public key first, then send the password encrypted with it
        RetrofitClient.createStringService(AccountApi.class)
                .getPublicKey()
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
                    @Override
                    public ObservableSource<LogisStatusVo<String>> apply(String s) throws Exception {
                        // rePwd is encrypted here rather than newPwd; by this point the equality
                        // check has made the two identical. The key string s exists only after
                        // getPublicKey has emitted, which is why the reset request is built inside
                        // flatMap instead of alongside the key request.
                        return RetrofitClient.createService(PwdApi.class)
                                .findPwd(token, EncryptUtil.encrypt(s, rePwd), smsCode);
                    }
                })
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new HttpCallback<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e1) {
                        if (mView == null) return;
                        if (e1 instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e1;
                            // code -9999 counts as success
                            if (exception.getCode() == -9999) {
                                mView.showToast(R.string.settle_pay_set_pwd_success);
                                mActivity.finish();
                            } else {
                                // For any other API error code, the server's own message is
                                // preferred; the generic failure string is used when the status or
                                // its message is null.
                                LogisStatusVo<String> logisStatusVo = exception.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                    mView.showToast(logisStatusVo.getMsg());
                                else
                                    mView.showToast(R.string.settle_pay_set_pwd_failure);
                            }
                        } else
                            mView.showToast(R.string.settle_pay_set_pwd_failure);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.showToast(R.string.settle_pay_set_pwd_success);
                        mActivity.finish();
                    }
                }, mActivity));
    }
}
