/*
 * Downloads three dictionaries (cities, a second city list and banks) and hands each to its static
 * loader or parser. Each method builds its own AccountApi call, unwraps it with LogisStatusFunc,
 * runs it on io, observes it on the main thread and adds the subscription to mDisposables. None of
 * them calls the view: results go only into the static helpers, and every error is dropped.
 * Callers therefore read the helpers later rather than waiting for a callback.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.bankselect.BankParseHelper;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.BankCodeVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.MsCityInfoBeanVo;
import com.weldadex.ownerdispatcher.view.OwnerMarkerView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.api.network.NetworkClient;
import app.net.api.AccountApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 字典请求的Presenter
 */
public class DictPresenter extends BasePresenter<OwnerMarkerView, BaseActivity> {


    /**
     * Always makes the network call; there is no check for a list that is already loaded.
     */
    public void getCitys() {
        NetworkClient.createService(AccountApi.class)
                .getCityDict()
                .map(new LogisStatusFunc<List<CityInfoBeanVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<CityInfoBeanVo>>(new ObserverCallback<List<CityInfoBeanVo>>() {
                    @Override
                    public void onNext(List<CityInfoBeanVo> cityInfoBeanVos) {
                        // The same list is loaded into both CityListLoader and CityParseHelper.
                        // CommonCityPresenter.getCityDatas checks CityListLoader to decide whether
                        // it must fetch again.
                        CityListLoader.getInstance().loadCityData(cityInfoBeanVos);
                        CityParseHelper.getInstance().initData(cityInfoBeanVos);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Failures leave both helpers as they were, and the view hears nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DictPresenter.this.mDisposables.add(d);
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * Fetches a second city dictionary, of MsCityInfoBeanVo items, from getMsCityDict.
     */
    public void getMsCitys() {
        NetworkClient.createService(AccountApi.class)
                .getMsCityDict()
                .map(new LogisStatusFunc<List<MsCityInfoBeanVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<MsCityInfoBeanVo>>(new ObserverCallback<List<MsCityInfoBeanVo>>() {
                    @Override
                    public void onNext(List<MsCityInfoBeanVo> cityInfoBeanVos) {
                        // Loaded into the CityListLoader class of the lljjcodercmbc package. That
                        // is a different class from the one getCitys fills, so the two lists are
                        // held separately.
                        com.lljjcodercmbc.style.citylist.utils.CityListLoader.getInstance().loadCityData(cityInfoBeanVos);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DictPresenter.this.mDisposables.add(d);
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * 获得字典数据
     */
    public void getBanks() {
        // Fetches the bank dictionary. Like the city calls, it reports nothing to the view.
        NetworkClient.createService(AccountApi.class)
                .getBankDict()
                .map(new LogisStatusFunc<List<BankCodeVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<BankCodeVo>>(new ObserverCallback<List<BankCodeVo>>() {
                    @Override
                    public void onNext(List<BankCodeVo> bankCodeVos) {
                        // BankParseHelper.parseData is called statically with the raw list from
                        // the server.
                        BankParseHelper.parseData(bankCodeVos);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DictPresenter.this.mDisposables.add(d);
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
