/*
 * Sets or changes the company's payment password. Both flows first validate the inputs locally and
 * stop at the first failure with a toast. They then fetch a public key as a plain string, encrypt
 * the password fields with EncryptUtils inside flatMap, and post them as JSON under "json" to the
 * same setCompanyPassword endpoint. A success, or an error whose code is -9999, shows the success
 * toast and finishes the activity. Other errors show the server message or a fixed failure text.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.AccountApi;
import app.net.api.PayInvoiceApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.SetPwdParamVo;
import com.weldadex.ownerdispatcher.view.PlainMarkerView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ServiceFactory;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.valsavan.base.util.EncryptUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PayPasswordPresenter extends BasePresenter<PlainMarkerView, BaseActivity> {
    /**
     * Checks run in order: setPwd empty, setPwd shorter than 6, confirmPwd empty, then equality.
     * For example, "12345" fails the length check, and "123456" against "123457" fails the
     * comparison. Only nowPw is filled, and oldPw is left unset.
     */
    public void setPwd(String setPwd, String confirmPwd) {
        if (TextUtils.isEmpty(setPwd)) {
            view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_password_hint);
            return;
        }

        if (setPwd.length() < 6) {
            view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_title_hint);
            return;
        }

        if (TextUtils.isEmpty(confirmPwd)) {
            view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_confirm_pwd_hint);
            return;
        }

        // The comparison is exact and case-sensitive. confirmPwd needs no length check of its own,
        // because it must equal setPwd.
        if (!confirmPwd.equals(setPwd)) {
            view.showToast(com.ys.ownerdispatcher.R.string.password_not_equals);
            return;
        }

        // A key is fetched on every call, and the password is encrypted only after it arrives, so
        // just the encrypted value is placed in SetPwdParamVo. createStringService yields the key
        // as a bare String, which flatMap passes to EncryptUtils.encrypt.
        ServiceFactory.createStringService(AccountApi.class).getPublicKey().flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
            @Override
            public ObservableSource<LogisStatusVo<String>> apply(String publicKey) throws Exception {
                SetPwdParamVo setPwdParamVo = new SetPwdParamVo();
                setPwdParamVo.setNowPw(EncryptUtils.encrypt(publicKey, setPwd));
                Map<String, String> paramJson = new HashMap<>();
                paramJson.put("json", new Gson().toJson(setPwdParamVo));
                return ServiceFactory.createService(PayInvoiceApi.class).setCompanyPassword(paramJson);
            }
        }).map(new LogisStatusFunc<>()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable bd) {
                        disposables.add(bd);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view == null) return;
                        if (throwable instanceof LogisApiException) {
                            LogisApiException exception = ((LogisApiException) throwable);
                            // An error carrying code -9999 is handled exactly like onNext: success
                            // toast, then finish, skipping the message handling below.
                            if (exception.getCode() == -9999) {
                                view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_success);
                                activity.finish();
                                return;
                            }
                            LogisStatusVo statusVo = exception.getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                view.showToast(statusVo.getMsg());
                            } else {
                                view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_failure);
                            }
                        } else {
                            view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_failure);
                        }
                    }

                    @Override
                    public void onNext(String voLogisStatusVo) {
                        view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_success);
                        // Finishing the activity closes the screen once the password is accepted.
                        activity.finish();
                    }

                }, activity));
    }

    /**
     * Checks run in order: old empty, old shorter than 6, new empty, new shorter than 6,
     * confirmation empty, confirmation shorter than 6, new differs from confirmation, new equals
     * old. All three length failures reuse one hint text. Old "123456" with new and confirmation
     * "654321" passes all of them.
     */
    public void modifyPwd(String oldPwd, String nowPwd, String confirmPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            view.showToast(com.ys.ownerdispatcher.R.string.wallet_pay_pwd_old_hint);
            return;
        }

        if (oldPwd.length() < 6) {
            view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_title_hint);
            return;
        }

        if (TextUtils.isEmpty(nowPwd)) {
            view.showToast(com.ys.ownerdispatcher.R.string.wallet_pay_pwd_new_hint);
            return;
        }

        if (nowPwd.length() < 6) {
            view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_title_hint);
            return;
        }

        if (TextUtils.isEmpty(confirmPwd)) {
            view.showToast(com.ys.ownerdispatcher.R.string.wallet_pay_pwd_new2_hint);
            return;
        }

        if (confirmPwd.length() < 6) {
            view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_title_hint);
            return;
        }

        if (!nowPwd.equals(confirmPwd)) {
            view.showToast(com.ys.ownerdispatcher.R.string.password_not_equals);
            return;
        }

        // Checked last, so a mismatched confirmation is reported before an unchanged password.
        if (nowPwd.equals(oldPwd)) {
            view.showToast(com.ys.ownerdispatcher.R.string.wallet_pay_pwd_old_eqauls_new);
            return;
        }

        ServiceFactory.createStringService(AccountApi.class).getPublicKey().flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
            @Override
            public ObservableSource<LogisStatusVo<String>> apply(String publicKey) throws Exception {
                SetPwdParamVo setPwdParamVo = new SetPwdParamVo();
                // Both passwords are encrypted with the same freshly fetched key. The request
                // differs from setPwd's only by carrying oldPw.
                setPwdParamVo.setOldPw(EncryptUtils.encrypt(publicKey, oldPwd));
                setPwdParamVo.setNowPw(EncryptUtils.encrypt(publicKey, nowPwd));
                Map<String, String> paramJson = new HashMap<>();
                paramJson.put("json", new Gson().toJson(setPwdParamVo));
                return ServiceFactory.createService(PayInvoiceApi.class).setCompanyPassword(paramJson);
            }
        }).map(new LogisStatusFunc<>()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable bd) {
                        disposables.add(bd);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view == null) return;
                        if (throwable instanceof LogisApiException) {
                            LogisApiException exception = ((LogisApiException) throwable);
                            // -9999 again counts as success, as in setPwd.
                            if (exception.getCode() == -9999) {
                                view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_success);
                                activity.finish();
                                return;
                            }
                            LogisStatusVo statusVo = exception.getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                view.showToast(statusVo.getMsg());
                            } else {
                                view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_failure);
                            }
                        } else {
                            view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_failure);
                        }
                    }

                    @Override
                    public void onNext(String voLogisStatusVo) {
                        view.showToast(com.ys.ownerdispatcher.R.string.settle_pay_set_pwd_success);
                        activity.finish();
                    }

                }, activity));
    }
}
