/*
 * Validates the input for creating or editing a sub-account and sends it with the password
 * encrypted under a key fetched from the server. addSubAccount checks the fields in a fixed order
 * and stops at the first failure with a toast. It then requests the public key, and flatMap builds
 * an AddSubAccountParamVo whose password is encrypted with that key. flatMap also picks the add or
 * update endpoint by whether subAccId is null. The reply goes through LogisStatusFunc on an IO
 * thread and is handled on the main thread. Success closes the activity with RESULT_OK; failure
 * shows the server message or a fallback string.
 */
package com.weldadex.ownerdispatcher.presenter;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

import android.app.Activity;
import android.text.TextUtils;

import app.net.api.AccountApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddSubAccountParamVo;
import com.weldadex.network.vo.RoleVo;
import com.weldadex.ownerdispatcher.view.FreightMarkerView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.valsavan.base.util.EncryptUtils;
import com.valsavan.base.utils.ScreenUtils;
import com.ys.ownerdispatcher.R;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SubAccountPresenter2 extends BasePresenter<FreightMarkerView, BaseActivity> {

    /**
     * 新增或修改子账号
     */
    public void addSubAccount(String accountName, String realName, String password, RoleVo.ListBean role, String subAccId) {
        // The account name must be non-empty and must pass ScreenUtils.isMobile. An empty name
        // gets its own toast.
        if (TextUtils.isEmpty(accountName)) {
            view.showToast(R.string.company_sub_account_login_account_hint);
            return;
        } else if (!ScreenUtils.isMobile(accountName)) {
            view.showToast(R.string.company_sub_account_is_mobile);
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            view.showToast(R.string.company_sub_account_username_hint);
            return;
        }
        // Length is checked on the plain password, before encryption. For example, "12345" (5
        // characters) is rejected and "123456" passes.
        if (TextUtils.isEmpty(password)) {
            view.showToast(R.string.company_sub_account_pwd_hint);
            return;
        } else if (password.length() < 6) {
            view.showToast(R.string.login_password_too_short);
            return;
        }
        // The role is required because its id becomes the roleIds field.
        if (role == null) {
            view.showToast(R.string.company_sub_account_role_hint);
            return;
        }
        // Each submission makes two requests in sequence. If the key request fails, the add or
        // update is never sent and onError receives that failure.
        ApiClient.createStringService(AccountApi.class).getPublicKey().flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>
                () {
                    @Override
                    public ObservableSource<LogisStatusVo<String>> apply(String s) throws Exception {
                        Map<String, String> params = new HashMap<>();
                        AddSubAccountParamVo paramVo = new AddSubAccountParamVo();
                        paramVo.setLoginName(accountName);
                        paramVo.setRealName(realName);
                        // The password is encrypted with the key string s just returned, so every
                        // submission uses a freshly fetched key.
                        paramVo.setPassword(EncryptUtils.encrypt(s, password));
                        paramVo.setRoleIds(role.getId());
                        paramVo.setAccountId(subAccId);
                        params.put("json", new Gson().toJson(paramVo));
                        // A null subAccId means a new account goes to addSubAccount. A non-null id
                        // is sent as accountId to updateSubAccount.
                        if (subAccId == null) {
                            return ApiClient.createService(AccountApi.class).addSubAccount(params);
                        } else {
                            return ApiClient.createService(AccountApi.class).updateSubAccount(params);
                        }

                    }
                })
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String result) {
                        // Setting RESULT_OK before finish passes that result back to the activity
                        // that started this one.
                        view.showToast(R.string.company_sub_account_role_add_success);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A missing server message falls back to the same failure string whether
                        // or not the error is a LogisApiException.
                        if (view == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatus = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatus != null && logisStatus.getMsg() != null) {
                                view.showToast(logisStatus.getMsg());
                            } else {
                                view.showToast(R.string.company_sub_account_role_add_failure);
                            }
                        } else {
                            view.showToast(R.string.company_sub_account_role_add_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity));
    }

}
