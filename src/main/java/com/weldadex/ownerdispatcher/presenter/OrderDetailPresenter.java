/*
 * Loads an order's detail and the image path of its QR code by order id, passing each to the
 * OrderDetailView. Both calls put the id straight into the WaybillApi call, run on the io
 * scheduler, deliver on the main thread and add their Disposable to mDisposables. The two requests
 * are independent, so the view may get them in either order. Only a failed detail load is
 * reported, through a toast.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.WaybillApi;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.ownerdispatcher.view.OrderDetailView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiManager;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单详情: loads the order and its QR code, both quietly (no progress dialog).
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailView, BaseActivity> {

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String orderId) {
        ApiManager.createService(WaybillApi.class).getOrderDetail(orderId)
                .map(new LogisStatusFunc<OrderListDetailVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverCallback<OrderListDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderListDetailVo orderListDetailVo) {
                        mView.getOrderDetailSuccess(orderListDetailVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no view the error is dropped without a toast.
                        if (mView == null) {
                            return;
                        }
                        // A server message wins over the local failure text.
                        if (e instanceof LogisApiException) {
                            // A status object with a null msg, or no status object at all, falls
                            // through to order_detail_get_failure.
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                                return;
                            }
                        }
                        // This is also what network errors and exceptions other than
                        // LogisApiException show.
                        mView.showToast(R.string.order_detail_get_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 获取订单二维码: the view receives the image path returned by the server.
     */
    public void getQrcode(String orderId) {
        // This request runs independently of getOrderDetail, so the QR image path may arrive
        // before or after the detail.
        ApiManager.createService(WaybillApi.class).getQrcode(orderId)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String imgPath) {
                        // imgPath is the payload string from the reply, passed on unchecked.
                        mView.getQrcodeSuccess(imgPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The QR code is optional on this screen, so a failure shows nothing.
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }
}
