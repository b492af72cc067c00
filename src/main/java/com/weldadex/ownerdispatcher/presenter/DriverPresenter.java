/*
 * Loads driver data for a driver list view through two requests, a paged driver list and a
 * recommended-driver list. Each request runs on the io scheduler and delivers its result on the
 * Android main thread. Each adds its subscription to the presenter's shared composite. Both
 * requests report failure through the same view callback, getDriverListFailure, and then show
 * either the server's message or one fixed fallback string.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.weldadex.ownerdispatcher.view.DriverListView;
import app.net.api.DriverApi;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitManager;
import com.valsavan.base.rx.observer.ObserverListener;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

public class DriverPresenter extends BasePresenter<DriverListView, BaseActivity> {

    /**
     * Requests one page of drivers at ten per page. The paging object is serialized by Gson and
     * sent as the single "json" form value. pageNo is passed through unchanged, so the caller owns
     * the page numbering.
     */
    public void getDriverList(int pageNo) {
        Map<String, String> params = new HashMap<>();
        GoodsListParamVo goodsListParamVo = new GoodsListParamVo();
        goodsListParamVo.setPageNo(pageNo);
        goodsListParamVo.setPageSize(10);
        params.put("json", new Gson().toJson(goodsListParamVo));
        RetrofitManager.createService(DriverApi.class)
            .getDriverList(params)
            .map(new LogisStatusFunc<>())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(new ProgressObserver<>(new ObserverListener<DriverListVo>() {
                // Tells the view about the failure before any toast. It then prefers the message
                // carried in a LogisApiException's status. A missing status, a missing message or
                // any other throwable falls back to the generic driver-fetch string.
                @Override public void onError(Throwable e) {
                    // The response arrives after an asynchronous hop, so the view may already be
                    // detached; returning early keeps every call below off a null view.
                    if (mView == null) return;
                    mView.getDriverListFailure();
                    if (e instanceof LogisApiException) {
                        LogisApiException apiException = (LogisApiException) e;
                        LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                        if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                            mView.showToast(logisStatusVo.getMsg());
                        } else {
                            mView.showToast(R.string.me_vehicle_manager_driver_get_failure);
                        }
                    } else {
                        mView.showToast(R.string.me_vehicle_manager_driver_get_failure);
                    }
                }

                @Override public void onSubscribe(Disposable d) {
                    // Collects the subscription in the presenter's shared composite so it can be
                    // disposed together with the presenter's other requests.
                    DriverPresenter.this.mCompositeDisposable.add(d);
                }

                // The whole page object goes to the view, which handles an empty page itself.
                @Override public void onNext(DriverListVo driverListVo) {

                    if (mView != null) {
                        mView.getDriverListSuccess(driverListVo);
                    }
                }

                @Override public void onCompleted() {
                }
            }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Fetches recommended drivers with no parameters. It shares getDriverList's error handling,
     * including the same failure callback, so the view cannot tell which of the two requests
     * failed. The decoded list goes to getRecommendDriverListSuccess.
     */
    public void getRecommendDriverList() {
        RetrofitManager.createService(DriverApi.class)
            .getRecommendDriverList()
            .map(new LogisStatusFunc<>())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(new ProgressObserver<>(new ObserverListener<List<RecommendDriverVo>>() {
                // Same handling as the paged request: the failure callback comes first, then the
                // server message or the generic fallback.
                @Override public void onError(Throwable e) {
                    if (mView == null) return;
                    mView.getDriverListFailure();
                    if (e instanceof LogisApiException) {
                        LogisApiException apiException = (LogisApiException) e;
                        LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                        if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                            mView.showToast(logisStatusVo.getMsg());
                        } else {
                            mView.showToast(R.string.me_vehicle_manager_driver_get_failure);
                        }
                    } else {
                        mView.showToast(R.string.me_vehicle_manager_driver_get_failure);
                    }
                }

                @Override public void onSubscribe(Disposable d) {
                    DriverPresenter.this.mCompositeDisposable.add(d);
                }

                @Override public void onNext(List<RecommendDriverVo> driverListVo) {

                    if (mView != null) {
                        mView.getRecommendDriverListSuccess(driverListVo);
                    }
                }

                @Override public void onCompleted() {
                }
            }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }
}
