/*
 * Fetches one goods source by id and the VEHICLE_TYPE dictionary, and changes a source's status,
 * reporting to a GoodsView. Publishing sends status "2" with a business type; deleting sends "4"
 * without one. changeStatus builds that request and statusChanged routes the reply back by status.
 * Every call runs on the io scheduler, delivers on the main thread and records its Disposable in
 * mDisposables. Failures reach showError, which prefers the server's message from a
 * LogisApiException over a local string.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.GoodsApi;
import app.net.api.VehicleApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.paramvo.DictParamVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;
import com.weldadex.ownerdispatcher.view.GoodsView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiManager;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货源详情: loads one goods source and the vehicle types, and publishes or deletes it.
 */
public class GoodsSrcDetailPresenter extends BasePresenter<GoodsView, BaseActivity> {

    /**
     * 获取货源详情
     */
    public void getGoodsDetail(String goodsId) {
        // goodsId goes straight into the call instead of into a "json" map, unlike the other
        // requests here.
        ApiManager.createService(GoodsApi.class).getGoodsDetail(goodsId)
                .map(new LogisStatusFunc<GoodVo.ListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverCallback<GoodVo.ListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(GoodVo.ListBean listBean) {
                        // The detail arrives as a GoodVo.ListBean and is passed on as it is.
                        mView.getGoodsSuccess(listBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e, R.string.goods_src_detail_get_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true));
    }

    /**
     * 车辆类型列表. vehicleType is handed back unchanged so the view can pick its name.
     */
    public void getVehicleTypes(final String vehicleType) {
        DictParamVo dictParamVo = new DictParamVo();
        // This dictionary code tells the server which dictionary to return, here the vehicle
        // types.
        dictParamVo.setDictCode("VEHICLE_TYPE");
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(dictParamVo));
        ApiManager.createService(VehicleApi.class).getVehicleTypes(paramMap)
                .map(new LogisStatusFunc<List<DictVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverCallback<List<DictVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<DictVo> dictVos) {
                        mView.getTypesSuccess(dictVos, vehicleType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e, R.string.me_cars_type_get_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 发布货源: status 2.
     */
    public void pubGoodsSrc(String goodsId, String businessType) {
        changeStatus(goodsId, "2", businessType);
    }

    /**
     * 删除货源: status 4.
     */
    public void delGoodsSrc(String goodsId) {
        // businessType is null for a deletion, so Gson leaves it out of the JSON by default.
        changeStatus(goodsId, "4", null);
    }

    /**
     * status is final because the callbacks use it after this method returns to choose pubSuccess
     * or delSuccess.
     */
    private void changeStatus(String goodsId, final String status, String businessType) {
        AddGoodsParamVo paramVo = new AddGoodsParamVo();
        paramVo.setGoodsId(goodsId);
        paramVo.setStatus(status);
        paramVo.setBusinessType(businessType);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(paramVo));
        // Publishing and deleting both use pubGoodsSrc; only the status field tells the server
        // which change to make.
        ApiManager.createService(GoodsApi.class).pubGoodsSrc(paramMap)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The reply string is ignored; status alone decides which view callback
                        // runs.
                        statusChanged(status);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // -9999 (success without data) counts as success.
                        if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999) {
                            if (mView != null) {
                                statusChanged(status);
                            }
                            return;
                        }
                        // Any other error code, or an error that is not from the API, toasts the
                        // server's message or goods_src_operate_failure.
                        showError(e, R.string.goods_src_operate_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    private void statusChanged(String status) {
        // Any status other than "2" counts as a deletion; since only "2" and "4" are passed in,
        // "4" reaches delSuccess.
        if ("2".equals(status)) {
            mView.pubSuccess();
        } else {
            mView.delSuccess();
        }
    }

    /**
     * Toasts the server's message, or the given text when there is none.
     */
    private void showError(Throwable e, int failure) {
        // Without a view the error is dropped.
        if (mView == null) {
            return;
        }
        // A status object with a non-null msg wins; an empty msg is still shown instead of the
        // local text.
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                mView.showToast(logisStatusVo.getMsg());
                return;
            }
        }
        // This covers network errors, other exception types and replies without a message.
        mView.showToast(failure);
    }
}
