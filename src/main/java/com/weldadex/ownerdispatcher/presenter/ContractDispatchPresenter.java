/*
 * Runs online dispatch of an order under a contract and loads the order data the dispatch screen
 * needs. dispatch sends a condition check first, listing the drivers whose vehicles have automatic
 * clocking flag 1. The only path from the check to the actual submit is a LogisApiException with
 * code -9999; submitDispatch then posts one waybill per vehicle carrying the contract id and the
 * three payment values. The dispatching flag is set when the submit subscribes and cleared in its
 * onCompleted, and dispatch ignores calls while it is set. Every request runs on the io scheduler,
 * delivers to the main thread, and adds its disposable to the base class's mDisposables.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.WaybillApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.CheckConditionParamVo;
import com.weldadex.network.paramvo.DispatchParamVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
import com.weldadex.network.vo.VehicleVo;
import com.weldadex.ownerdispatcher.view.OrderDispatchView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合同调度
 */
public class ContractDispatchPresenter extends BasePresenter<OrderDispatchView, BaseActivity> {

    /**
     * True from the moment the submit request subscribes until its onCompleted runs; only
     * submitDispatch's callbacks change it.
     */
    private boolean dispatching = false;

    public void dispatch(String contractId, String firstPayment, String arrivePayment,
                         String receiptPayment, String orderId, double dispatchAmount, ArrayList<VehicleVo.ListBean> vehicles) {
        // Repeat calls are dropped only while the submit request is in flight; the flag is not set
        // during the condition check.
        if (dispatching) return;
        checkConditionThenDispatch(contractId, firstPayment, arrivePayment, receiptPayment,
                orderId, dispatchAmount, vehicles);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String orderId) {
        // A new WaybillApi service is created for each call rather than kept in a field.
        WaybillApi waybillApi = com.valsavan.base.api.network.ApiClient.createService(WaybillApi.class);
        // The response passes through LogisStatusFunc on the io thread, and the callbacks below
        // run on the main thread.
        waybillApi.getOrderDetail(orderId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<OrderListDetailVo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Adding the subscription to the shared mDisposables lets it be disposed
                        // along with the presenter's other requests.
                        ContractDispatchPresenter.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderListDetailVo orderListDetailVo) {
                        mView.getOrderDetailSuccess(orderListDetailVo);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Nothing is shown once the view is gone; otherwise the server's message
                        // is toasted when the exception carries one, and the generic failure
                        // string when it does not.
                        if (null != mView) {
                            if (e instanceof LogisApiException) {
                                LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                                if (null != logisStatusVo && null != logisStatusVo.getMsg()) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.order_detail_get_failure);
                                }
                            } else {
                                mView.showToast(R.string.order_detail_get_failure);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 获取订单拆分详情
     */
    public void getOrderTruckAmount(String orderId) {
        WaybillApi waybillApi =  com.valsavan.base.api.network.ApiClient.createService(WaybillApi.class);
        waybillApi.getOrderTruckAmount(orderId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<OrderTruckAmountVo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        ContractDispatchPresenter.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderTruckAmountVo orderTruckAmountVo) {
                        mView.getOrderTruckAmountSuccess(orderTruckAmountVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != mView) {
                            if (e instanceof LogisApiException) {
                                LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                                if (null != logisStatusVo && null != logisStatusVo.getMsg()) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.order_truck_amount_get_failure);
                                }
                            } else {
                                mView.showToast(R.string.order_truck_amount_get_failure);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 合同线上调度
     */
    private void submitDispatch(String contractId, String firstPayment, String arrivePayment,
                                String receiptPayment, String orderId, double dispatchAmount, ArrayList<VehicleVo.ListBean> vehicles) {
        // The request body holds the order id and the total dispatch amount, plus one waybill
        // entry per selected vehicle.
        DispatchParamVo paramVo = new DispatchParamVo();
        paramVo.setOrderId(orderId);
        paramVo.setDispatchAmount(dispatchAmount);
        ArrayList<DispatchParamVo.WayBillList> wayBillLists = new ArrayList<>();
        for (VehicleVo.ListBean vehicle : vehicles) {
            DispatchParamVo.WayBillList way = new DispatchParamVo.WayBillList();
            way.setDriverId(vehicle.getDriverId());
            way.setTruckId(vehicle.getTruckId());
            // Each waybill's amount is that vehicle's dead weight. The contract id and the first,
            // arrival and receipt payments are copied unchanged into every waybill; for example,
            // three vehicles give three waybills that differ only in driver, truck and amount.
            way.setWaybillAmount(vehicle.getDeadWeight());
            way.setContractId(contractId);
            way.setFirstPayment(firstPayment);
            way.setArrivePayment(arrivePayment);
            way.setReceiptPayment(receiptPayment);
            wayBillLists.add(way);
        }
        paramVo.setWayBillList(wayBillLists);
        Map<String, String> map = new HashMap<>();
        // The whole parameter object is serialised by Gson into a single form field named "json".
        map.put("json", new Gson().toJson(paramVo));
        WaybillApi waybillApi =  com.valsavan.base.api.network.ApiClient.createService(WaybillApi.class);
        waybillApi.dispatch(map)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The guard takes effect here, before any response arrives.
                        dispatching = true;
                        ContractDispatchPresenter.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.dispatchSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e;
                            // Error code -9999 is handled the same way as a normal result: the
                            // view is told the dispatch succeeded.
                            if (exception.getCode() == -9999) {
                                mView.dispatchSuccess();
                            } else {
                                LogisStatusVo logisStatusVo = exception.getLogisStatusVo();
                                if (null != logisStatusVo && null != logisStatusVo.getMsg()) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.order_dispatch_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.order_dispatch_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Clearing the flag here lets the next dispatch call through.
                        dispatching = false;
                    }
                }, mActivity).cancleable(true).setCanceledOnTouchOutside(false).showProgress(true).showUnConnectedToast(true));
    }

    /**
     * 运单调度前检查条件之后在调度
     */
    private void checkConditionThenDispatch(String contractId, String firstPayment, String arrivePayment,
                                            String receiptPayment, String orderId, double dispatchAmount, ArrayList<VehicleVo.ListBean> vehicles) {
        // Only drivers whose vehicle has automatic clocking flag 1 are listed; if no vehicle has
        // it, an empty list is sent.
        List<String> drivers = new ArrayList<>();
        for (VehicleVo.ListBean vehicle : vehicles) {
            if (vehicle.getAutomaticClockingFlag() == 1) {
                drivers.add(vehicle.getDriverId());
            }
        }
        Map<String, String> map = new HashMap<>();
        CheckConditionParamVo paramVo = new CheckConditionParamVo();
        paramVo.setOrderId(orderId);
        paramVo.setDriverIds(drivers);
        // The check body, with the order id and the driver id list, is serialised into the "json"
        // field the same way as the dispatch body.
        map.put("json", new Gson().toJson(paramVo));
        WaybillApi waybillApi =  com.valsavan.base.api.network.ApiClient.createService(WaybillApi.class);
        waybillApi.checkCondition(map)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverCallback<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        ContractDispatchPresenter.this.mDisposables.add(d);
                    }

                    // A plain successful result is ignored, so the dispatch does not go ahead from
                    // here.
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e;
                            // The submit reuses the arguments captured from the original dispatch
                            // call; any other code toasts the server message or the generic
                            // failure string.
                            if (exception.getCode() == -9999) {
                                submitDispatch(contractId, firstPayment, arrivePayment, receiptPayment,
                                        orderId, dispatchAmount, vehicles);
                            } else {
                                LogisStatusVo logisStatusVo = exception.getLogisStatusVo();
                                if (null != logisStatusVo && null != logisStatusVo.getMsg()) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.order_dispatch_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.order_dispatch_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).showProgress(true));
    }
}
