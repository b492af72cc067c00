/*
 * Sends a request to change the driver and truck on a waybill, after checking that a driver and at
 * least one plate were chosen. saveDriver builds a ModifyDriverParamVo, turns it into JSON with
 * Gson and sends it as the single "json" field to WaybillApi.modifyDriver. The call runs on the
 * RxJava io scheduler and reports back on the Android main thread. The ModifyView hears
 * modifySuccess on success or on the -9999 error code; any other error gives a toast with the
 * server message or a fallback string.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.WaybillApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.ModifyDriverParamVo;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.VehicleVo;
import com.weldadex.ownerdispatcher.view.ModifyView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.observer.ObserverListener;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DriverPresenter2 extends BasePresenter<ModifyView, BaseActivity> {

    /**
     * 请求保存司机
     */
    public void saveDriver(String waybillId, DriverVo.ListBean driver, ArrayList<VehicleVo.ListBean> selPlates) {
        // A null driver skips all the work and shows the driver-name hint from the else branch at
        // the bottom; the plate check only runs once a driver exists.
        if (driver != null) {
            if (selPlates == null || selPlates.size() == 0) {
                mView.showToast(R.string.order_vehicle_plate_num_hint);
                return;
            }
            Map<String, String> paramMap = new HashMap<>();
            ModifyDriverParamVo modifyPriceParamVo = new ModifyDriverParamVo();
            modifyPriceParamVo.setWaybillId(waybillId);
            modifyPriceParamVo.setDriverId(driver.getDriverId());
            // Only the first selected plate is sent. With two plates selected, index 0 supplies
            // both truckId and truckNo and index 1 is ignored.
            modifyPriceParamVo.setTruckId(selPlates.get(0).getTruckId());
            modifyPriceParamVo.setTruckNo(selPlates.get(0).getTruckNo());
            paramMap.put("json", new Gson().toJson(modifyPriceParamVo));
            // The raw Observable is mapped by LogisStatusFunc, so onNext gets the String payload,
            // and failures reach onError, where LogisApiException is handled apart from other
            // throwables.
            Observable observable = RetrofitClient.createService(WaybillApi.class).modifyDriver(paramMap);
            observable
                    .map(new LogisStatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressObserver(new ObserverListener<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Keeps the subscription in mCompositeDisposable so it can be
                            // cancelled together with the presenter's other requests.
                            DriverPresenter2.this.mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(String value) {
                            DriverPresenter2.this.mView.modifySuccess();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Returns early once the view reference is null, so a late error does
                            // not call into a missing view.
                            if (DriverPresenter2.this.mView == null) return;
                            if (e instanceof LogisApiException) {
                                LogisApiException logisApiException = (LogisApiException) e;
                                // status code -9999 still counts as success
                                if (logisApiException.getCode() == -9999) {
                                    DriverPresenter2.this.mView.modifySuccess();
                                } else {
                                    // Prefers the message carried in the server status. When the
                                    // status or its message is null, the generic failure string is
                                    // shown instead.
                                    LogisStatusVo logisStatusVo = logisApiException.getLogisStatusVo();
                                    if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                        DriverPresenter2.this.mView.showToast(logisStatusVo.getMsg());
                                    } else {
                                        DriverPresenter2.this.mView.showToast(R.string.goods_src_modify_price_failure);
                                    }
                                }
                            } else {
                                ((ModifyView) DriverPresenter2.this.mView).showToast(R.string.goods_src_modify_price_failure);
                            }
                        }

                    }, mActivity).setCanceledOnTouchOutside(false));
        } else {
            // Reached only when driver is null; the plate list is not looked at in that case.
            mView.showToast(R.string.order_vehicle_driver_name_hint);
        }
    }

}
