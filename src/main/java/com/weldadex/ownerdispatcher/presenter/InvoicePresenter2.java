/*
 * Checks invoice details and saves them, creating a record when the object has no id and updating
 * the existing one otherwise. Also makes sure the city dictionary has been loaded before telling
 * the view. Requests go through RetrofitClient, map the reply through LogisStatusFunc, run on the
 * io scheduler and report to the InvoiceAddView on the main thread. The view hears back through
 * addInvoiceSuccess, getCityDatasSuccess or a toast.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.AccountApi;
import app.net.api.PayInvoiceApi;

import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddInvoiceParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.ownerdispatcher.view.InvoiceAddView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.observer.ObserverListener;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.utils.ScreenUtils;
import com.ys.ownerdispatcher.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoicePresenter2 extends BasePresenter<InvoiceAddView, BaseActivity> {

    public void addInvoice(AddInvoiceParamVo addInvoiceParamVo) {
        // The checks run in order and stop at the first failure with its toast; nothing is sent
        // until every field passes.
        if (TextUtils.isEmpty(addInvoiceParamVo.getBillHead())) {
            mView.showToast(R.string.me_invoice_head_hint);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getTaxpayerNumber())) {
            mView.showToast(R.string.me_invoice_taxpayer_number_hint);
            return;
        } else if (addInvoiceParamVo.getTaxpayerNumber().length() != 15
                && addInvoiceParamVo.getTaxpayerNumber().length() != 18
                && addInvoiceParamVo.getTaxpayerNumber().length() != 20) {
            // Only lengths 15, 18 and 20 are accepted. A 17-character number is rejected here,
            // while any 18-character string passes, because only the length is checked.
            mView.showToast(R.string.me_invoice_taxpayer_number_format_wrong);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getAddress())) {
            mView.showToast(R.string.me_invoice_address_hint);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getBankName())) {
            mView.showToast(R.string.me_invoice_open_band_hint);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getBankCard())) {
            mView.showToast(R.string.me_invoice_bank_num_hint);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getProvinceCode())) {
            // The province, city and area codes share one message, so a missing code at any of the
            // three levels shows the same prompt.
            mView.showToast(R.string.me_invoice_address_sel_hint);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getCityCode())) {
            mView.showToast(R.string.me_invoice_address_sel_hint);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getAreaCode())) {
            mView.showToast(R.string.me_invoice_address_sel_hint);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getDetailedAddress())) {
            mView.showToast(R.string.me_invoice_address_detail);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getReceiptUser())) {
            mView.showToast(R.string.me_invoice_rec_person_hint);
            return;
        } else if (TextUtils.isEmpty(addInvoiceParamVo.getReceiptMobile())) {
            mView.showToast(R.string.me_invoice_mobile_hint);
            return;
        } else if (!TextUtils.isEmpty(addInvoiceParamVo.getReceiptMobile())
                && !ScreenUtils.isTelphone(addInvoiceParamVo.getReceiptMobile())) {
            // The receiver phone is checked with ScreenUtils.isTelphone, not the isMobile check
            // that GoodsSrcPresenter uses for its mobiles.
            mView.showToast(R.string.owner_auth_contacts_phone_wrong_format);
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        // The whole object, id included, is sent as one JSON string in the "json" field.
        paramMap.put("json", new Gson().toJson(addInvoiceParamVo));
        PayInvoiceApi payInvoiceApi = RetrofitClient.createService(PayInvoiceApi.class);
        Observable observable = null;
        // A null or empty id means the invoice is new and goes to addInvoice; any non-empty id
        // goes to updateInvoice.
        if (TextUtils.isEmpty(addInvoiceParamVo.getId())) {
            observable = payInvoiceApi.addInvoice(paramMap);
        } else {
            observable = payInvoiceApi.updateInvoice(paramMap);
        }
        observable
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        InvoicePresenter2.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String value) {
                        // Create and update both report through addInvoiceSuccess, so the callback
                        // alone does not tell the view which one ran.
                        InvoicePresenter2.this.mView.addInvoiceSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (InvoicePresenter2.this.mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException logisApiException = (LogisApiException) e;
                            // status code -9999 still counts as success
                            if (logisApiException.getCode() == -9999) {
                                InvoicePresenter2.this.mView.addInvoiceSuccess();
                            } else {
                                // Failures other than the -9999 code show the server message when
                                // there is one, and otherwise a fallback string.
                                LogisStatusVo logisStatusVo = logisApiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    InvoicePresenter2.this.mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    InvoicePresenter2.this.mView.showToast(R.string.me_invoice_query_failure);
                                }
                            }
                        } else {
                            ((InvoiceAddView) InvoicePresenter2.this.mView).showToast(R.string.me_invoice_query_failure);
                        }
                    }

                }, mActivity).setCanceledOnTouchOutside(false));

    }

    /**
     * 获取城市信息
     */
    public void getCityDatas() {
        // A non-empty cached city list lets the view go ahead without any request.
        if (CityListLoader.getInstance().getCityListData() != null
                && CityListLoader.getInstance().getCityListData().size() != 0) {
            mView.getCityDatasSuccess();
            return;
        }
        RetrofitClient.createService(AccountApi.class).getCityDict()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<List<CityInfoBeanVo>>() {

                    @Override
                    public void onError(Throwable e) {
                        if (InvoicePresenter2.this.mView == null) return;
                        // Only a LogisApiException that carries a message produces a toast. Other
                        // failures give the view neither a callback nor a message.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                InvoicePresenter2.this.mView.showToast(logisStatusVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        InvoicePresenter2.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<CityInfoBeanVo> cityDatas) {
                        // initData has already run when getCityDatasSuccess is called, so the
                        // dictionary is handed over before the view is told.
                        CityParseHelper.getInstance().initData(cityDatas);
                        InvoicePresenter2.this.mView.getCityDatasSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
