/*
 * Changes the account password from the set-password screen. setPwd validates the new password and
 * its repeat locally, then fetches a public key as a plain string. Inside flatMap it sends the new
 * password, encrypted with that key, together with oldPwd and smsCode to AccountApi.setNewPwd. The
 * reply is unwrapped by LogisStatusFunc and observed on the main thread. Success, including the
 * -9999 error code, calls setPwdSuccess on the SetPasswordView; other failures toast a message.
 * The progress indicator is turned off for this call.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.ownerdispatcher.view.SetPasswordView;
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

public class SetPwdPresenter extends BasePresenter<SetPasswordView, BaseActivity> {
    /**
     * Only newPwd and rePwd are checked, and the first failure wins: empty, under 6 characters,
     * then inequality. For example, "12345" fails the length test, and "123456" with "123457"
     * fails the match test. oldPwd and smsCode are forwarded without any local check.
     */
    public void setPwd(final String oldPwd, final String smsCode, final String newPwd, final String rePwd) {
        if (TextUtils.isEmpty(newPwd)) {
            mView.showToast(R.string.account_new_pwd_isnull);
            return;
        }
        if (newPwd.length() < 6) {
            mView.showToast(R.string.account_new_pwd_too_short);
            return;
        }
        if (TextUtils.isEmpty(rePwd)) {
            mView.showToast(R.string.account_new_pwd_repeat_isnull);
            return;
        }
        if (rePwd.length() < 6) {
            mView.showToast(R.string.account_new_pwd_repeat_too_short);
            return;
        }
        if (!rePwd.equals(newPwd)) {
            mView.showToast(R.string.password_not_equals);
            return;
        }
        // fetch the public key first, then send the new password encrypted with it
        RetrofitClient.createStringService(AccountApi.class)
                .getPublicKey()
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
                    @Override
                    public ObservableSource<LogisStatusVo<String>> apply(String s) throws Exception {
                        // Only newPwd goes through EncryptUtil with the downloaded key; oldPwd and
                        // smsCode are sent as given. Building the request here ties it to the key
                        // response, so it is never sent before the key arrives.
                        return RetrofitClient
                                .createService(AccountApi.class)
                                .setNewPwd(EncryptUtil.encrypt(s, newPwd), oldPwd, smsCode);
                    }
                })
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new HttpCallback<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e1) {
                        if (mView == null) return;
                        if (e1 instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e1;
                            // code -9999 counts as success
                            if (exception.getCode() == -9999)
                                mView.setPwdSuccess();
                            else {
                                // Other API errors show the server message when both the status
                                // and its message are non-null, and the set_pwd_failure string
                                // otherwise.
                                LogisStatusVo<String> logisStatusVo = exception.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                    mView.showToast(logisStatusVo.getMsg());
                                else
                                    mView.showToast(R.string.set_pwd_failure);
                            }
                        } else
                            mView.showToast(R.string.set_pwd_failure);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.setPwdSuccess();
                    }
                }, mActivity).showProgress(false));
    }
}
