/*
 * Loads the owner's driver list through VehicleApi and delivers it to an OwnerDriverListView.
 * LogisStatusFunc maps the response, the request runs on an IO thread, and results are observed on
 * the main thread. Its BaseObserver is set cancelable, with no progress display and no
 * not-connected toast. A list goes straight to getDriverSuccess. An error first calls
 * getDriverFailure, then shows the server message if present, or else a fixed search-failure
 * string.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.VehicleApi;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.OwnerDriverVo;
import com.weldadex.ownerdispatcher.view.OwnerDriverListView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.BaseView;
import com.valsavan.base.api.network.NetworkClient;
import com.valsavan.base.network.observer.BaseObserver;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OwnerDriverPresenter extends BasePresenter<OwnerDriverListView, BaseActivity> {

    public void getDriver() {

            // The request takes no arguments; every call to getDriver issues a fresh request.
            NetworkClient
            .createService(VehicleApi.class)
                .getOwnerDriverList()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OwnerDriverVo>>(new ObserverCallback<List<OwnerDriverVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the shared disposables so the presenter can dispose this request
                        // with its other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<OwnerDriverVo> ownerDriverVo) {
                        // The list is handed to the view as received, without filtering.
                        view.getDriverSuccess(ownerDriverVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseView mView = view;
                        // With no attached view the error is dropped silently.
                        if (mView == null) return;
                        // getDriverFailure runs for every error type before the toast, so the view
                        // hears of the failure whatever message follows.
                        view.getDriverFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                view.showToast(logisStatusVo.getMsg());
                            } else {
                                view.showToast(R.string.order_driver_search_failure);
                            }
                        } else {
                            view.showToast(R.string.order_driver_search_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, activity)
                    .cancleable(true)
                    .showProgress(false)
                    .showUnConnectedToast(false));
    }
}
