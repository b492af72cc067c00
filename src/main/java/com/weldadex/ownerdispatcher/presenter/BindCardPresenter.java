/*
 * Binds a bank card. bindCard checks the card number, bank code and city selection on the calling
 * thread, shows a toast for the first missing one, and returns before any request is made. Valid
 * input is packed into a BindCardParamVo, serialized under the "json" key, and sent to the
 * card-binding endpoint on an IO thread, with results observed on the main thread. A String
 * payload from the unwrapped response, or the special error code handled in onError, ends in
 * BindView2.bindSuccess; every other failure becomes a toast.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.PayInvoiceApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.BindCardParamVo;
import com.weldadex.network.vo.MsCityInfoBeanVo;
import com.weldadex.ownerdispatcher.view.BindView2;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BindCardPresenter extends BasePresenter<BindView2, BaseActivity> {
    public void bindCard(String bankCard, String bankCode, final MsCityInfoBeanVo msCityInfoBeanVo) {
        // Checks run in field order, so only the first problem is reported; for example, an empty
        // card number with no city selected shows only the card-number message.
        if (TextUtils.isEmpty(bankCard)) {
            mView.showToast(R.string.wallet_bind_bank_code_isnull);
            return;
        }
        if (TextUtils.isEmpty(bankCode)) {
            mView.showToast(R.string.wallet_bind_card_open_bank_sel_hint);
            return;
        }
        if (msCityInfoBeanVo == null) {
            mView.showToast(R.string.wallet_bind_card_open_bank_city_sel_hint);
            return;
        }
        // The checks above guarantee that msCityInfoBeanVo is non-null here, so it can be
        // dereferenced below.
        Map<String, String> map = new HashMap<String, String>();
        BindCardParamVo paramVo = new BindCardParamVo();
        paramVo.setBankCard(bankCard);
        paramVo.setBankCode(bankCode);
        // The chosen city supplies both the division code and its display name, and both are sent.
        paramVo.setDivisionCode(msCityInfoBeanVo.getDivisionCode());
        paramVo.setDivisionName(msCityInfoBeanVo.getDivisionName());
        map.put("json", new Gson().toJson(paramVo));

        ApiClient.createService(PayInvoiceApi.class).bindCard(map).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // API errors other than the special code prefer the server message and
                        // fall back to the generic bind-failure string; non-API errors such as
                        // network failures always get that fallback.
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // error code -9999 is still reported to the view as a successful bind
                            if (apiException.getCode() == -9999) {
                                // No response payload exists on this error path, so bindSuccess
                                // receives an empty string.
                                mView.bindSuccess("");
                            } else {
                                LogisStatusVo error = apiException.getLogisStatusVo();
                                if (error != null && error.getMsg() != null) {
                                    mView.showToast(error.getMsg());
                                } else {
                                    mView.showToast(R.string.wallet_bind_card_bind_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.wallet_bind_card_bind_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the presenter's shared container cancel
                        // the bind request.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The unwrapped String from the response is passed to the view unchanged.
                        mView.bindSuccess(s);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).setCanceledOnTouchOutside(false));

    }
}
