/*
 * Loads the list of vehicle types from a dictionary service and passes it to the DictTypesView.
 * getVehicleTypes sends the dictionary code "VEHICLE_TYPE" as a Gson-serialized "json" parameter
 * through VehicleApi. It unwraps the reply into a list of DictVo with LogisStatusFunc and observes
 * it on the main thread. Success hands the whole list to getTypesSuccess; failure toasts the
 * server message or a fixed fallback.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.VehicleApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DictParamVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.ownerdispatcher.view.DictTypesView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.HttpCallback;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleTypePresenter extends BasePresenter<DictTypesView, BaseActivity> {

    public void getVehicleTypes() {
        Map<String, String> params = new HashMap<>();
        DictParamVo paramVo = new DictParamVo();
        // The dictionary code is the only field set, so it alone selects which entries come back.
        paramVo.setDictCode("VEHICLE_TYPE");
        params.put("json", new Gson().toJson(paramVo));
        RetrofitClient.createService(VehicleApi.class)
                .getVehicleTypes(params)
                .map(new LogisStatusFunc<List<DictVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new HttpCallback<List<DictVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e1) {
                        if (mView == null) return;
                        if (e1 instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e1).getLogisStatusVo();
                            // The server's message is used only when both the status object and
                            // its message are non-null; otherwise the me_cars_type_get_failure
                            // string is shown.
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else
                                mView.showToast(R.string.me_cars_type_get_failure);
                        } else
                            mView.showToast(R.string.me_cars_type_get_failure);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<DictVo> dictVos) {
                        // The list is passed on as received, with no filtering or copying in the
                        // presenter.
                        mView.getTypesSuccess(dictVos);
                    }

                }, mActivity));
    }
}
