/*
 * Loads one page of common city entries for CommonCityView. getCommonCityList serializes a
 * CommonCityParamVo with Gson under the single form key "json" and calls GoodsApi.getCommonCitys
 * on the io scheduler. The response passes through LogisStatusFunc and is observed on the Android
 * main thread. The listener reports success or failure back to mView and adds its subscription to
 * the presenter's mCompositeDisposable.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.CommonCityParamVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.ownerdispatcher.view.CommonCityView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.net.api.GoodsApi;

public class CommonCityPresenter2 extends BasePresenter<CommonCityView, BaseActivity> {

    /**
     * pageNo is sent as text, so 3 becomes "3", and every page is requested with a fixed page size
     * of "10". The presenter keeps no paging state, so the caller decides which page to ask for
     * next.
     */
    public void getCommonCityList(int pageNo) {
        Map<String, String> params = new HashMap<>();
        CommonCityParamVo paramVo = new CommonCityParamVo();
        paramVo.setAccountName("");
        paramVo.setPageNo(String.valueOf(pageNo));
        paramVo.setPageSize("10");
        params.put("json", new Gson().toJson(paramVo));
        com.valsavan.base.api.network.ApiManager.createService(GoodsApi.class)
                .getCommonCitys(params)
                .map(new LogisStatusFunc<CommonCityVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<CommonCityVo>(new SubscriberListener<CommonCityVo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If mView is null, nothing is shown. Otherwise the view is told through
                        // getCommonCityListFailure and then shown a toast. The toast carries the
                        // server's message when the error is a LogisApiException with a non-null
                        // status message, and the fixed me_common_address_get_failure text in
                        // every other case.
                        if (mView == null) return;
                        mView.getCommonCityListFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.me_common_address_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.me_common_address_get_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the Disposable in mCompositeDisposable lets this request be
                        // disposed together with the presenter's other subscriptions.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CommonCityVo commonCityVo) {
                        // The whole CommonCityVo is handed to the view unchanged; any unpacking of
                        // the page happens in the view.
                        mView.getCommonCityListSuccess(commonCityVo);
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
