/*
 * Drives the registration screen through three entry points that share the same phone checks.
 * getCheckCode requests an SMS code directly; getCheckSms first shows a VerifyCodeDialog and sends
 * its SMS request only after the image code passes; regist validates the whole form before
 * submitRegist sends it. submitRegist chains two calls: it fetches an RSA public key as a string,
 * encrypts the password with it, then posts the registration JSON under the "json" key. Requests
 * run on IO threads and report to RegisterView on the main thread, and a successful registration
 * also stores the returned LoginVo in UserSession.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.common.util.prefs.SharedPrefHelper;
import app.net.api.AccountApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.RegistParamVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.view.RegisterView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.utils.RsaUtils;
import com.valsavan.base.utils.ScreenUtils;
import com.ys.ownerdispatcher.R;
import com.ys.verifycationcode.widget.VerifyCodeDialog;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RegistPresenter extends BasePresenter<RegisterView, BaseActivity> {
    /**
     * Validation happens before any network call: an empty phone and a phone that fails the
     * mobile-format check each show a toast and return.
     */
    public void getCheckCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mView.showToast(R.string.regist_username_isnull);
            return;
        }
        if (!ScreenUtils.isMobile(phone)) {
            mView.showToast(R.string.login_username_not_mobile);
            return;
        }
        // sendSmsCode takes the raw phone string; the payload is typed Object because onNext
        // ignores it and only success matters.
        ApiClient.createService(AccountApi.class).sendSmsCode(phone).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo error = apiException.getLogisStatusVo();
                            // A server message is shown when present; otherwise, and for non-API
                            // errors, the SMS-failure string is used.
                            if (error != null && error.getMsg() != null) {
                                mView.showToast(error.getMsg());
                            } else {
                                mView.showToast(R.string.send_sms_code_failure);
                            }

                        } else {
                            mView.showToast(R.string.send_sms_code_failure);
                        }
                    }

                    @Override
                    public void onNext(Object s) {
                        // Both SMS flows end in the same getCheckCodeSuccess callback, so the view
                        // cannot tell which path sent the code.
                        mView.getCheckCodeSuccess();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }

    public void getCheckSms(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mView.showToast(R.string.regist_username_isnull);
            return;
        }
        if (!ScreenUtils.isMobile(phone)) {
            mView.showToast(R.string.login_username_not_mobile);
            return;
        }
        // A new dialog is created on each call, and the SMS request is sent only from
        // checkSuccess, so nothing goes out unless the dialog reports a passed check.
        VerifyCodeDialog checkDialog = new VerifyCodeDialog(mActivity);
        checkDialog.setOnCheckListener(new VerifyCodeDialog.OnCheckListener() {
            @Override
            public void checkSuccess(String imgValidateCode) {
                // The image validation code from the dialog is sent together with the phone; phone
                // is captured from the outer parameter, which Java 8 allows because it is
                // effectively final.
                ApiClient.createService(AccountApi.class).getRegistCheckSms(phone, imgValidateCode).map(new LogisStatusFunc<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressObserver(new ObserverCallback<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                if (mView == null) {
                                    return;
                                }
                                // Errors are mapped the same way as in getCheckCode, including the
                                // shared SMS-failure fallback string.
                                if (e instanceof LogisApiException) {
                                    LogisApiException apiException = (LogisApiException) e;
                                    LogisStatusVo error = apiException.getLogisStatusVo();
                                    if (error != null && error.getMsg() != null) {
                                        mView.showToast(error.getMsg());
                                    } else {
                                        mView.showToast(R.string.send_sms_code_failure);
                                    }

                                } else {
                                    mView.showToast(R.string.send_sms_code_failure);

                                }
                            }

                            @Override
                            public void onNext(Object s) {
                                mView.getCheckCodeSuccess();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onCompleted() {
                            }
                        }, mActivity));
            }
        });
        // The method returns right after showing the dialog; the request itself runs later from
        // the dialog callback.
        checkDialog.show();

    }

    /**
     * Checks run in a fixed order and stop at the first failure: phone presence and format,
     * password presence and minimum length, repeat presence and length, verification code,
     * password equality, then agreement. For example, the password "abc12" fails the length check
     * at 5 characters before a differing repeat is ever compared.
     */
    public void regist(String phone, final String pwd, String repeatPwd, String rCode, boolean isAgreeProtocol) {
        if (TextUtils.isEmpty(phone)) {
            mView.showToast(R.string.regist_username_isnull);
            return;
        }
        if (!ScreenUtils.isMobile(phone)) {
            mView.showToast(R.string.login_username_not_mobile);
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            mView.showToast(R.string.regist_password_isnull);
            return;
        }

        // Length counts UTF-16 chars, and exactly 6 passes.
        if (pwd.length() < 6) {
            mView.showToast(R.string.login_password_too_short);
            return;
        }

        if (TextUtils.isEmpty(repeatPwd)) {
            mView.showToast(R.string.regist_repeat_password_isnull);
            return;
        }

        if (repeatPwd.length() < 6) {
            mView.showToast(R.string.login_password_repeat_too_short);
            return;
        }

        if (TextUtils.isEmpty(rCode)) {
            mView.showToast(R.string.regist_check_code_isnull);
            return;
        }

        // Equality is checked after both length checks, so this toast appears only when both
        // entries are 6 or more characters but differ; a short repeat is caught earlier by its
        // length message.
        if (!pwd.equals(repeatPwd)) {
            mView.showToast(R.string.password_not_equals);
            return;
        }

        if (!isAgreeProtocol) {
            mView.showToast(R.string.agreement_not_checked);
            return;
        }

        // Only the phone, password and code are passed on; repeatPwd and the agreement flag are
        // used only for validation.
        submitRegist(phone, pwd, rCode);
    }

    private void submitRegist(final String phone, final String pwd, final String rCode) {
        // fetch the server's public key first, then send the password encrypted with it
        ApiClient.createStringService(AccountApi.class).getPublicKey()
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<LoginVo>>>() {
                    @Override
                    public ObservableSource<LogisStatusVo<LoginVo>> apply(String publicKey) throws Exception {
                        // createStringService yields the key as a String, which goes directly to
                        // RsaUtils.encrypt; the registration call then uses the regular service,
                        // whose envelope LogisStatusFunc unwraps after flatMap.
                        Map<String, String> map = new HashMap<String, String>();
                        RegistParamVo paramVo = new RegistParamVo();
                        paramVo.setMobile(phone);
                        // Only the password is encrypted; the mobile and verification code are set
                        // as given.
                        paramVo.setPassword(RsaUtils.encrypt(publicKey, pwd));
                        paramVo.setVerificationCode(rCode);
                        map.put("json", new Gson().toJson(paramVo));
                        // This runs inside flatMap on the IO scheduler, so a failure of either
                        // request, or an exception thrown during encryption, reaches the same
                        // onError.
                        return ApiClient.createService(AccountApi.class).regist(map);
                    }
                }).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<LoginVo>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo error = apiException.getLogisStatusVo();
                            // The server message is shown when present; otherwise, and for non-API
                            // errors, the generic registration-failure string is used.
                            if (error != null && error.getMsg() != null) {
                                mView.showToast(error.getMsg());
                            } else {
                                mView.showToast(R.string.regist_failure);
                            }
                        } else {
                            mView.showToast(R.string.regist_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(LoginVo loginVo) {
                        // The view is notified first, then the LoginVo becomes the session's
                        // current login.
                        mView.registSuccess(loginVo);
                        // setLoginVo is called whether or not loginVo is null; only the token step
                        // below is guarded.
                        UserSession.getInstance().setLoginVo(loginVo);
                        SharedPrefHelper sharedPrefHelper = null;
                        if (loginVo != null) {
                            sharedPrefHelper.putStringValue("shared_preference_token", loginVo.getToken());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }

}
