/*
 * Backs vehicle selection: it searches trucks page by page and confirms a chosen vehicle before it
 * is used. getVehicle posts the keyword as the truck number filter with a fixed page size of 10
 * and hands the result to the view. checkVehicle sends two truck numbers and returns the caller's
 * own list bean through checkVehicleSuccess, either on a normal result or on a LogisApiException
 * with code -9999. Other failures toast the server message when present, otherwise a fallback
 * string.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.VehicleApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.VehicleListParamVo;
import com.weldadex.network.vo.VehicleVo;
import com.weldadex.ownerdispatcher.view.VehicleView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆选择相关
 */
public class VehicleListPresenter extends BasePresenter<VehicleView, BaseActivity> {

    /**
     * 获取车辆列表
     */
    public void getVehicle(String keyWord, int page) {
        // The search keyword is sent as the truck number, and each request asks for one page of 10
        // entries.
        VehicleListParamVo vo = new VehicleListParamVo();
        vo.setTruckNo(keyWord);
        vo.setPageNo(page);
        vo.setPageSize(10);
        Map<String, String> map = new HashMap<>();
        // The parameters are serialised by Gson into the single "json" form field.
        map.put("json", new Gson().toJson(vo));
        VehicleApi vehicleApi =  com.valsavan.base.api.network.ApiClient.createService(VehicleApi.class);
        vehicleApi.getVehicleList(map)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<VehicleVo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        VehicleListPresenter.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(VehicleVo formResult) {
                        // The parsed result is passed to the view unchanged.
                        mView.getVehicleSuccess(formResult);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null == mView) {
                            return;
                        }
                        // The view is told of the failure on every error, before any toast,
                        // whatever the error type.
                        mView.getVehicleFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (null != logisStatusVo && null != logisStatusVo.getMsg()) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.order_vehicle_search_failure);
                            }
                        } else {
                            mView.showToast(R.string.order_vehicle_search_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 车辆二次确认
     */
    public void checkVehicle(String truckNo, VehicleVo.ListBean vehicleListBean) {
        VehicleApi vehicleApi =  com.valsavan.base.api.network.ApiClient.createService(VehicleApi.class);
        // The first argument is the truck number the caller passes in; the second comes from the
        // selected list bean.
        vehicleApi.checkVehicle(truckNo, vehicleListBean.getTruckNo())
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        VehicleListPresenter.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response body is ignored; the view gets back the same bean the
                        // caller passed in.
                        mView.checkVehicleSuccess(vehicleListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e;
                            // Code -9999 confirms the vehicle in the same way as a normal result.
                            if (exception.getCode() == -9999) {
                                mView.checkVehicleSuccess(vehicleListBean);
                            } else {
                                LogisStatusVo logisStatusVo = exception.getLogisStatusVo();
                                if (null != logisStatusVo && null != logisStatusVo.getMsg()) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.me_cars_check_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.me_cars_check_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity));
    }
}
