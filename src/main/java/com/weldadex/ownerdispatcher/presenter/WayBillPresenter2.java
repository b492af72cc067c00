/*
 * Drives a waybill screen bound to CompanyView. It validates and submits waybill changes, fetches
 * company details, driver payees, waybill detail and a computed total price, and starts photo
 * compression for upload. Each network method builds a param object, serializes it with Gson under
 * the form key "json" (getWayBillDetail passes the id directly), calls the API service on the io
 * scheduler, unwraps the response with LogisStatusFunc and observes it on the main thread.
 * Subscriptions go into the shared mCompositeDisposable, and results are reported back through
 * mView.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.SettleApi;
import app.net.api.WayBillApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DriverPayeeParamVo;
import com.weldadex.network.paramvo.GetDriverDetailParamVo;
import com.weldadex.network.paramvo.GetWayBillTotalPriceParamVo;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.view.CompanyView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;
import com.zxy.tiny.Tiny;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.api.AccountApi;

public class WayBillPresenter2 extends BasePresenter<CompanyView, BaseActivity> {

    /**
     * Validates in a fixed order and stops at the first problem with a toast: amounts (skipped
     * when isDirectSettle), then the real total price, the range against settleRange, and finally
     * photos (also skipped when isDirectSettle). The request is sent only when all checks pass. On
     * the way, paramVo is changed by rewriting the amounts and resetting the photo lists.
     */
    public void check(ModifyWayBillParamVo paramVo, String settleRange, boolean isDirectSettle) {
        if (!isDirectSettle) {
            if (TextUtils.isEmpty(paramVo.getLoadingAmount())) {
                mView.showToast(R.string.loading_weight_isnull);
                return;
            }
            if (TextUtils.isEmpty(paramVo.getUnloadAmount())) {
                mView.showToast(R.string.unload_weight_isnull);
                return;
            }
            double loadingAmount = 0;
            try {
                // A parse failure is caught and leaves loadingAmount at 0, so text like "abc" is
                // rejected below with loading_weight_is_zero. On success the text is rewritten in
                // Double form, for example "12" becomes "12.0".
                loadingAmount = Double.parseDouble(paramVo.getLoadingAmount());
                paramVo.setLoadingAmount(String.valueOf(loadingAmount));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (loadingAmount <= 0) {
                mView.showToast(R.string.loading_weight_is_zero);
                return;
            }

            double unloadAmount = 0;
            try {
                // Handled like the loading amount: unparsable text, "0" or "-3" all stop here with
                // unload_weight_is_zero, and valid text is rewritten in Double form.
                unloadAmount = Double.parseDouble(paramVo.getUnloadAmount());
                paramVo.setUnloadAmount(String.valueOf(unloadAmount));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (unloadAmount <= 0) {
                mView.showToast(R.string.unload_weight_is_zero);
                return;
            }
        }

        // The real total price is required even for direct settlement, where the amount and photo
        // checks are skipped.
        if (TextUtils.isEmpty(paramVo.getRealTotalPrice())) {
            mView.showToast(R.string.waybill_real_settle_title_hint);
            return;
        }

        try {
            double realPrice = Double.parseDouble(paramVo.getRealTotalPrice());
            double settlePrice = Double.parseDouble(settleRange);
            // The real price may exceed the settle price by at most 500. With settleRange "1000",
            // a real price of 1500 passes and 1500.5 is rejected. If either string is not a
            // number, the NumberFormatException is caught and the range check is skipped.
            if (realPrice > settlePrice + 500) {
                mView.showToast(R.string.waybill_real_settle_out_of_range);
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        List<Object> loadPics = paramVo.getLoadPhotos();
        List<Object> unLoadPics = paramVo.getUnloadPhotos();

        if (!isDirectSettle) {
            // Each photo list needs at least two entries because its first entry is removed before
            // sending, so a list of size 2 goes out with one photo. In direct settlement these
            // checks and removals do not run, and the lists are set back unchanged.
            if (loadPics.size() <= 1) {
                mView.showToast(R.string.loading_pic_isnull);
                return;
            }
            loadPics.remove(0);

            if (unLoadPics.size() <= 1) {
                mView.showToast(R.string.unload_pic_isnull);
                return;
            }
            unLoadPics.remove(0);
        }

        paramVo.setLoadPhotos(loadPics);
        paramVo.setUnloadPhotos(unLoadPics);
        // type is set to 1 for every submission from this method, regardless of isDirectSettle.
        paramVo.setType(1);

        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        com.valsavan.base.api.network.ApiManager.createService(WayBillApi.class)
                .wayBillModify(params)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException logisApiException = (LogisApiException) e;
                            // An API error whose code equals -9999 is handled as success and calls
                            // checkSuccess, just like onNext. Any other code shows the server's
                            // non-null message or waybill_check_pass_failure.
                            if (logisApiException.getCode() == (double) -9999) {
                                mView.checkSuccess();
                            } else {
                                LogisStatusVo logisStatusVo = logisApiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.waybill_check_pass_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.waybill_check_pass_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.checkSuccess();
                    }
                }, mActivity));
    }

    /**
     * Fetches company details for companyId, carried in a GetDriverDetailParamVo, and passes the
     * resulting OwnerDetailVo to getCompanyDetailSuccess.
     */
    public void getCompanyDetail(String companyId) {
        Map<String, String> params = new HashMap<>();
        GetDriverDetailParamVo paramVo = new GetDriverDetailParamVo();
        paramVo.setCompanyId(companyId);
        params.put("json", new Gson().toJson(paramVo));
        com.valsavan.base.api.network.ApiManager.createService(AccountApi.class)
                .getCompanyDetail(params)
                .map(new LogisStatusFunc<OwnerDetailVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<OwnerDetailVo>(new SubscriberListener<OwnerDetailVo>() {
                    @Override
                    public void onCompleted() {
                    }

                    // On failure no view method is called and no toast is shown, so the view only
                    // hears from this request when it succeeds.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(OwnerDetailVo ownerDetailVo) {
                        mView.getCompanyDetailSuccess(ownerDetailVo);
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * Loads the payees for a driver and business type and delivers the List<DriverPayee>
     * unchanged. Failures only show a toast, with no failure callback to the view. The
     * ProgressSubscriber takes a third constructor argument, false, instead of chained options.
     */
    public void getDriverPayees(String driverId, String businessType) {
        Map<String, String> params = new HashMap<>();
        DriverPayeeParamVo paramVo = new DriverPayeeParamVo();
        paramVo.setDriverId(driverId);
        paramVo.setBusinessType(businessType);
        params.put("json", new Gson().toJson(paramVo));
        com.valsavan.base.api.network.ApiManager.createService(SettleApi.class)
                .getDriverPayee(params)
                .map(new LogisStatusFunc<List<DriverPayee>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<DriverPayee>>(new SubscriberListener<List<DriverPayee>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.settle_payee_info_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.settle_payee_info_get_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<DriverPayee> driverPayees) {
                        mView.getDriverPayeeSuccess(driverPayees);
                    }
                }, mActivity, false));
    }

    /**
     * The waybill id goes straight to the API call with no JSON param wrapper. Errors show the
     * server's message or waybill_list_detail_get_failure.
     */
    public void getWayBillDetail(String waybillId) {
        com.valsavan.base.api.network.ApiManager.createService(WayBillApi.class)
                .getWayBillDetail(waybillId)
                .map(new LogisStatusFunc<WayBillListDetailVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<WayBillListDetailVo>(new SubscriberListener<WayBillListDetailVo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.waybill_list_detail_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.waybill_list_detail_get_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(WayBillListDetailVo wayBillListDetailVo) {
                        mView.getWayBillDetailSuccess(wayBillListDetailVo);
                    }
                }, mActivity)
                        .cancleable(true)
                        .showProgress(false)
                        .showUnConnectedToast(false));
    }

    public void getWayBillTotalPrice(String waybillId, String loadingAmount, String unloadAmount) {
        // Returns before any request when either amount is null or empty, so the view gets neither
        // a price nor a toast until both are filled in. Non-empty text is sent as given, without
        // the number parsing that check applies.
        if (TextUtils.isEmpty(loadingAmount) || TextUtils.isEmpty(unloadAmount)) return;
        GetWayBillTotalPriceParamVo paramVo = new GetWayBillTotalPriceParamVo();
        paramVo.setWaybillId(waybillId);
        paramVo.setLoadingAmount(loadingAmount);
        paramVo.setUnloadAmount(unloadAmount);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        com.valsavan.base.api.network.ApiManager.createService(WayBillApi.class)
                .getWayBillTotalPrice(params)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException logisApiException = (LogisApiException) e;
                            if (logisApiException.getCode() == (double) -9999) {
                                mView.checkSuccess();
                            } else {
                                LogisStatusVo logisStatusVo = logisApiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.waybill_total_price_get_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.waybill_total_price_get_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String totalPrice) {
                        // The total price arrives as a String and is forwarded without parsing or
                        // formatting.
                        mView.getWayBillTotalPriceSuccess(totalPrice);
                    }
                }, mActivity));
    }

    /**
     * Compresses the picture at filePath and hands the result to WayBill2PicUploadCallback,
     * together with this presenter, a WeakReference to piv and pos. A weak reference by itself
     * does not keep piv from being garbage collected.
     */
    public void uploadPic(String filePath, ProgressImageView piv, int pos) {
        WeakReference<ProgressImageView> ref = new WeakReference<>(piv);
        // The ring is shown before compression starts and is hidden in
        // WayBill2UploadSubscriber.onCompleted.
        piv.showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        // The compression uses quality 60, isKeepSampling off, and a size of 4f * 1000 * 1000,
        // which evaluates to 4,000,000.0f.
        options.size = 4f * 1000 * 1000;
        Tiny.getInstance()
                .source(filePath)
                .asFile()
                .withOptions(options)
                .compress(new WayBill2PicUploadCallback(this, ref, pos));
    }

}
