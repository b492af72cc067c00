/*
 * Makes sure the city dictionary is loaded, then saves the user's common address. getCityDatas
 * reuses the list already held by CityListLoader when it is non-empty. Otherwise it fetches the
 * list from AccountApi and passes it to CityParseHelper. Either way it ends with
 * mView.getCityDataSuccess. addCommonCity checks the parameter object, serialises it to JSON and
 * sends it to the add or the update endpoint, then finishes the activity with RESULT_OK. Every
 * subscription is added to mDisposables, which comes from BasePresenter.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.AddCommonCityParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.ownerdispatcher.view.CityDataView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.api.network.NetworkClient;
import app.net.api.AccountApi;
import app.net.api.GoodsApi;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常用地址的Presenter
 */

public class CommonCityPresenter extends BasePresenter<CityDataView, BaseActivity> {

    /**
     * 获得字典数据
     */
    public void getCityDatas() {
        // The network call runs only when CityListLoader has no list or an empty one. The null
        // check comes first, so size() is never called on null.
        if (CityListLoader.getInstance().getCityListData() == null || CityListLoader.getInstance().getCityListData().size() == 0) {
            // LogisStatusFunc unwraps the status envelope into the list. The request runs on the
            // io scheduler and results are delivered on the main thread. The observer is built
            // with touch-outside cancel off and showProgress(false).
            NetworkClient.createService(AccountApi.class)
                    .getCityDict()
                    .map(new LogisStatusFunc<List<CityInfoBeanVo>>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressObserver<List<CityInfoBeanVo>>(new ObserverCallback<List<CityInfoBeanVo>>() {
                        @Override
                        public void onNext(List<CityInfoBeanVo> cityInfoBeanVos) {
                            // The parser is filled before the view is notified, so the parsed data
                            // is in place when getCityDataSuccess runs.
                            CityParseHelper.getInstance().initData(cityInfoBeanVos);
                            mView.getCityDataSuccess();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Returns without a toast when mView is null.
                            if (mView == null) return;
                            // The toast starts from the exception's own message. For a
                            // LogisApiException whose LogisStatusVo has a non-null msg, the
                            // server's msg replaces it. For example, a plain IOException shows its
                            // own message.
                            String msg = e.getMessage();
                            if (e instanceof LogisApiException) {
                                LogisStatusVo data = ((LogisApiException) e).getLogisStatusVo();
                                if (data != null && data.getMsg() != null)
                                    msg = data.getMsg();
                            }
                            // Shows nothing when neither source gives any text, for example an
                            // exception whose message is null.
                            if (!TextUtils.isEmpty(msg))
                                mView.showToast(msg);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // The subscription is added to the presenter's disposable set along
                            // with its other requests.
                            CommonCityPresenter.this.mDisposables.add(d);
                        }
                    }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
        } else {
            // The dictionary is already loaded, so the view is told at once, synchronously, with
            // no request.
            mView.getCityDataSuccess();
        }
    }

    /**
     * The checks run in order and stop at the first failure, so a missing province code is
     * reported before a missing address detail.
     */
    public void addCommonCity(AddCommonCityParamVo addCommonCityParamVo) {
        if (TextUtils.isEmpty(addCommonCityParamVo.getProvinceCode())) {
            mView.showToast(R.string.me_common_city_sel_city_hint);
            return;
        }
        if (TextUtils.isEmpty(addCommonCityParamVo.getAddressDetail())) {
            mView.showToast(R.string.me_common_city_address_detail_hint2);
            return;
        }
        // The whole parameter object is sent as one JSON string under the key "json".
        Map<String, String> map = new HashMap<String, String>();
        // A null address id selects addCommonCity and any other value selects updateCommonCity.
        // Both receive the same map.
        map.put("json", new Gson().toJson(addCommonCityParamVo));
        (addCommonCityParamVo.getAddressId() == null ? NetworkClient.createService(GoodsApi.class).addCommonCity(map)
                : NetworkClient.createService(GoodsApi.class).updateCommonCity(map))
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(new ObserverCallback<String>() {
                    @Override
                    public void onNext(String s) {
                        // The server's success string is used as the toast. RESULT_OK is set
                        // before finish so the calling screen receives it.
                        mView.showToast(s);
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Uses the server message when present. Otherwise, and for any non-API
                        // error, it shows the generic add-failure string.
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo data = apiException.getLogisStatusVo();
                            if (data != null && data.getMsg() != null)
                                mView.showToast(data.getMsg());
                            else
                                mView.showToast(R.string.me_common_address_add_failure);
                        } else {
                            mView.showToast(R.string.me_common_address_add_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        CommonCityPresenter.this.mDisposables.add(d);
                    }
                }, mActivity).setCanceledOnTouchOutside(false)
                        .showProgress(true));
    }
}
