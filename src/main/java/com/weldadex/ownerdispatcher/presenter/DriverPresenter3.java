/*
 * Searches drivers by a name-or-mobile text for DriverView, one page at a time. getDriver
 * serializes a DriverListParamVo with Gson under the form key "json" and calls
 * VehicleApi.getDriverList on the io scheduler. The result passes through LogisStatusFunc and is
 * observed on the main thread. The listener forwards the DriverVo or a failure to mView and adds
 * its subscription to mCompositeDisposable.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.VehicleApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DriverListParamVo;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.ownerdispatcher.view.DriverView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DriverPresenter3 extends BasePresenter<DriverView, BaseActivity> {

    /**
     * code goes into realNameOrMobile exactly as given. pageNo and the page size of 10 are sent as
     * numbers rather than text, so page 2 asks for the second group of 10 matches. The presenter
     * keeps no paging state of its own.
     */
    public void getDriver(String code, int pageNo) {
        DriverListParamVo paramVo = new DriverListParamVo();
        paramVo.setRealNameOrMobile(code);
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        com.valsavan.base.api.network.ApiManager.createService(VehicleApi.class)
                .getDriverList(params)
                .map(new LogisStatusFunc<DriverVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<DriverVo>(new SubscriberListener<DriverVo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If mView is null, nothing is shown. Otherwise getDriverFailure is called
                        // first, then a toast shows the LogisApiException's non-null status
                        // message when there is one. Any other error, or a missing message, falls
                        // back to order_driver_search_failure.
                        if (mView == null) return;
                        mView.getDriverFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.order_driver_search_failure);
                            }
                        } else {
                            mView.showToast(R.string.order_driver_search_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Adding the Disposable to mCompositeDisposable lets the search be
                        // disposed along with the presenter's other requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(DriverVo driverVo) {
                        mView.getDriverSuccess(driverVo);
                    }
                }, mActivity)
                        .cancleable(true)
                        .showProgress(false)
                        .showUnConnectedToast(false));
    }
}
