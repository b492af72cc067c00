/*
 * Fetches one page of the vehicle list through DriverApi and hands it to the VehicleListView. The
 * page number and a fixed page size of 10 are serialized by Gson into a single "json" parameter.
 * The reply is unwrapped by LogisStatusFunc, and the call runs on an I/O thread with callbacks on
 * the main thread. On error, the view's failure hook is invoked before a server or fallback toast.
 * The progress indicator and the not-connected toast are turned off.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.VehicleListVo;
import com.weldadex.ownerdispatcher.view.VehicleListView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.HttpCallback;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.net.api.DriverApi;

import java.util.HashMap;
import java.util.Map;

public class VehicleListPresenter2 extends BasePresenter<VehicleListView, BaseActivity> {

    /**
     * Each call stands alone: pageNo goes to the server unchanged and the presenter keeps no
     * paging state, so the caller tracks which page comes next.
     */
    public void getVehicleList(int pageNo) {
        Map<String, String> params = new HashMap<>();
        GoodsListParamVo paramVo = new GoodsListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        params.put("json", new Gson().toJson(paramVo));
        RetrofitClient.createService(DriverApi.class)
                .getVehicleList(params)
                .map(new LogisStatusFunc<VehicleListVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new HttpCallback<VehicleListVo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Called ahead of the toast so the view learns of every failure, including
                        // those with no server message.
                        mView.getVehicleListFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else
                                mView.showToast(R.string.me_vehicle_manager_vehicle_get_failure);
                        } else
                            mView.showToast(R.string.me_vehicle_manager_vehicle_get_failure);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(VehicleListVo vehicleListVo) {
                        // The result is delivered only while a view is attached.
                        if (mView != null) {
                            mView.getVehicleListSuccess(vehicleListVo);
                        }
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

}
