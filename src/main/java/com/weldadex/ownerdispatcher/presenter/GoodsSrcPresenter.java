/*
 * Checks and submits goods source entries, and loads the data the entry screen needs: vehicle
 * types and the user's common addresses, fetching the city dictionary first when no city list is
 * cached yet. Each request sends a parameter object as Gson JSON in a single "json" field and maps
 * the reply through LogisStatusFunc. It runs on the io scheduler and delivers to the
 * GoodsTypesView on the main thread. addGoodsSrc is the entry point for saving: it checks fields
 * in a fixed order, clears fields that do not apply to the chosen unit, fills owner IDs from
 * UserSession and hands off to submitGoods. The submitting flag is the only state these two
 * methods share.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.GoodsApi;
import app.net.api.VehicleApi;
import app.net.api.AccountApi;

import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.paramvo.CommonCityParamVo;
import com.weldadex.network.paramvo.DictParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.view.GoodsTypesView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.observer.ObserverListener;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.utils.ScreenUtils;
import com.ys.ownerdispatcher.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsSrcPresenter extends BasePresenter<GoodsTypesView, BaseActivity> {
    // set while a submit request is running, to ignore repeated submits
    private boolean submitting = false;

    /**
     * 添加货源
     */
    public void addGoodsSrc(AddGoodsParamVo addGoodsParamVo, String from) {
        // This check comes before all the field checks, so a second tap while a request is running
        // returns silently, with no toast.
        if (submitting) return;
        // The checks stop at the first failing field and toast its message, so the user sees one
        // error per attempt. The order is: start address, start coordinates, sender name, sender
        // mobile, end address, end coordinates, receiver name and mobile, goods name, then the
        // unit-specific fields.
        if (TextUtils.isEmpty(addGoodsParamVo.getStartAddress())) {
            mView.showToast(R.string.goods_src_add_start_city_isnull);
            return;
        } else if (TextUtils.isEmpty(addGoodsParamVo.getMapStartAddress())) {
            mView.showToast(R.string.goods_src_add_start_city_coordinate_isnull);
            return;
        } else if (TextUtils.isEmpty(addGoodsParamVo.getDeliveryUser())) {
            mView.showToast(R.string.goods_src_add_send_name_isnull);
            return;
        } else if (!TextUtils.isEmpty(addGoodsParamVo.getDeliveryMobile())
                && !ScreenUtils.isMobile(addGoodsParamVo.getDeliveryMobile())) {
            // The sender mobile is optional. An empty value passes, while a non-empty one must
            // satisfy ScreenUtils.isMobile.
            mView.showToast(R.string.goods_src_add_send_mobile_format_wrong);
            return;
        } else if (TextUtils.isEmpty(addGoodsParamVo.getEndAddress())) {
            mView.showToast(R.string.goods_src_add_end_city_isnull);
            return;
        } else if (TextUtils.isEmpty(addGoodsParamVo.getMapEndAddress())) {
            mView.showToast(R.string.goods_src_add_end_city_coordinate_isnull);
            return;
        } else if (TextUtils.isEmpty(addGoodsParamVo.getReceiptUser())) {
            mView.showToast(R.string.goods_src_add_rec_name_isnull);
            return;
        } else if (TextUtils.isEmpty(addGoodsParamVo.getReceiptMobile())) {
            mView.showToast(R.string.goods_src_add_rec_mobile_isnull);
            return;
        } else if (!ScreenUtils.isMobile(addGoodsParamVo.getReceiptMobile())) {
            // Unlike the sender's, the receiver mobile is required and must also satisfy isMobile.
            mView.showToast(R.string.goods_src_add_rec_mobile_format_wrong);
            return;
        } else if (TextUtils.isEmpty(addGoodsParamVo.getGoodsName())) {
            mView.showToast(R.string.goods_src_add_goods_name_isnull);
            return;
        } else if ("01".equals(addGoodsParamVo.getGoodsUnit())) {
            // With goods unit "01", cargo and unit price are required and the conversion rate is
            // cleared. Any other unit needs a non-zero conversion rate and has cargo and unit
            // price cleared instead. Gson leaves null fields out of its JSON by default, so the
            // request carries only one of the two pricing forms.
            addGoodsParamVo.setConversionRate(null);
            if (TextUtils.isEmpty(addGoodsParamVo.getCargo())) {
                mView.showToast(R.string.goods_src_add_cargo_isnull);
                return;
            } else if (TextUtils.isEmpty(addGoodsParamVo.getGoodsUnitPrice())) {
                mView.showToast(R.string.goods_src_add_goods_price_isnull);
                return;
            }
            addGoodsParamVo.setConversionRate(null);
        } else {
            // This branch runs for every unit other than "01", including a null or empty unit.
            if (TextUtils.isEmpty(addGoodsParamVo.getConversionRate())) {
                mView.showToast(R.string.goods_src_add_conversion_rate_isnull);
                return;
            } else {
                try {
                    // The value is parsed only for this check; the string itself is sent
                    // unchanged. "0" or "0.00" parse to 0 and are rejected here, while "abc"
                    // throws and lands in the catch below.
                    if (Double.parseDouble(addGoodsParamVo.getConversionRate()) == 0) {
                        mView.showToast(R.string.goods_src_add_conversion_rate_iszero);
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // A rate that is not a number gets the same message as an empty one.
                    mView.showToast(R.string.goods_src_add_conversion_rate_isnull);
                    return;
                }
            }
            addGoodsParamVo.setCargo(null);
            addGoodsParamVo.setGoodsUnitPrice(null);
        }
        // Business types "01" and "03" share four more required fields, and "03" also has the
        // photo type checked next. Every other business type skips both blocks.
        if ("01".equals(addGoodsParamVo.getBusinessType())
                || "03".equals(addGoodsParamVo.getBusinessType())) {
            if (TextUtils.isEmpty(addGoodsParamVo.getReceiptCompanyName())) {
                mView.showToast(R.string.goods_src_add_rec_company_isnull);
                return;
            } else if (TextUtils.isEmpty(addGoodsParamVo.getVehicleType())) {
                mView.showToast(R.string.goods_src_add_vehicle_type_isnull);
                return;
            } else if (TextUtils.isEmpty(addGoodsParamVo.getPrice())) {
                mView.showToast(R.string.goods_src_add_price_isnull);
                return;
            } else if (TextUtils.isEmpty(addGoodsParamVo.getTransportRule())) {
                mView.showToast(R.string.goods_src_add_transport_rule_isnull);
                return;
            }
        }
        if ("03".equals(addGoodsParamVo.getBusinessType())) {
            // Checked only after the four shared fields have passed, since "03" also satisfies the
            // block above.
            if (TextUtils.isEmpty(addGoodsParamVo.getShortTransportPhotoType())) {
                mView.showToast(R.string.goods_src_need_multiple_weight_paper_hint);
                return;
            }
        }
        // Owner IDs come from the logged-in session, not from the form. Each is set only when the
        // session and its account or company are non-null; otherwise the field keeps whatever
        // value the caller put there.
        LoginVo loginVo = UserSession.getInstance().getLoginVo();
        if (loginVo != null) {
            if (loginVo.getAccount() != null) {
                addGoodsParamVo.setOwnerAccountId(loginVo.getAccount().getAccountId());
            }
            if (loginVo.getCompany() != null) {
                addGoodsParamVo.setOwnerCompanyId(loginVo.getCompany().getCompanyId());
            }
        }
        // Only a fully checked object gets here, already reduced to one pricing form and stamped
        // with the owner IDs.
        submitGoods(addGoodsParamVo, from);
    }

    /**
     * 获取城市信息
     */
    public void getCityDatas(final String type) {
        // When CityListLoader already holds a non-empty city list, the dictionary request is
        // skipped and the common addresses are loaded at once. Otherwise the two requests run one
        // after the other, and the second is started from the first one's onNext.
        if (CityListLoader.getInstance().getCityListData() != null
                && CityListLoader.getInstance().getCityListData().size() != 0) {
            loadCommonCitys(type);
            return;
        }

        RetrofitClient.createService(AccountApi.class).getCityDict()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<List<CityInfoBeanVo>>() {

                    @Override
                    public void onError(Throwable e) {
                        if (GoodsSrcPresenter.this.mView == null) return;
                        // Any failure of the dictionary request shows the common-address failure
                        // toast, and the address list is then not requested at all.
                        GoodsSrcPresenter.this.mView.showToast(R.string.me_common_address_get_failure);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        GoodsSrcPresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<CityInfoBeanVo> cityDatas) {
                        // initData runs before the address request is started, so the dictionary
                        // is handed over before getCityDatasSuccess can be called.
                        CityParseHelper.getInstance().initData(cityDatas);
                        loadCommonCitys(type);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(true));
    }


    /**
     * 获取车辆类型
     */
    public void getVehicleTypes(final String type) {
        Map<String, String> paramMap = new HashMap<>();
        DictParamVo dictParamVo = new DictParamVo();
        // The dictionary code is the only value sent. The type argument is not part of the request
        // and only travels back to the view.
        dictParamVo.setDictCode("VEHICLE_TYPE");
        paramMap.put("json", new Gson().toJson(dictParamVo));
        VehicleApi vehicleApi = RetrofitClient.createService(VehicleApi.class);
        vehicleApi.getVehicleTypes(paramMap)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<List<DictVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        GoodsSrcPresenter.this.mCompositeDisposable.add(d);
                    }

                    // type is passed to getTypesSuccess unchanged, so the view gets back the same
                    // tag it passed in.
                    @Override
                    public void onNext(List<DictVo> dictVos) {
                        ((GoodsTypesView) GoodsSrcPresenter.this.mView).getTypesSuccess(dictVos, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (GoodsSrcPresenter.this.mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException logisApiException = (LogisApiException) e;
                            // A server error with a message shows that message. A missing status
                            // or message, or any other throwable, falls back to the vehicle-type
                            // failure string.
                            LogisStatusVo logisStatusVo = logisApiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                GoodsSrcPresenter.this.mView.showToast(logisStatusVo.getMsg());
                            } else {
                                GoodsSrcPresenter.this.mView.showToast(R.string.me_cars_type_get_failure);
                            }
                        } else {
                            ((GoodsTypesView) GoodsSrcPresenter.this.mView).showToast(R.string.me_cars_type_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }


    /**
     * 提交货源
     */
    private void submitGoods(final AddGoodsParamVo addGoodsParamVo, String from) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(addGoodsParamVo));

        Observable observable = null;
        // A from value of "modify" updates an existing entry through modifyGoods. Any other value,
        // null included, creates one through addGoods. Both share the response handling below.
        if ("modify".equals(from)) {
            observable = RetrofitClient.createService(GoodsApi.class).modifyGoods(paramMap);
        } else {
            observable = RetrofitClient.createService(GoodsApi.class).addGoods(paramMap);
        }

        observable
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The flag is raised when the request is subscribed, which makes
                        // addGoodsSrc ignore further calls until onCompleted clears it.
                        submitting = true;
                        GoodsSrcPresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String value) {
                        // The view may be null by the time the reply arrives, so success is
                        // reported only while it is still set.
                        if (GoodsSrcPresenter.this.mView != null) {
                            ((GoodsTypesView) GoodsSrcPresenter.this.mView).addGoodsSuccess();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Clearing the flag here lets addGoodsSrc submit again once the request
                        // has completed.
                        submitting = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (GoodsSrcPresenter.this.mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException logisApiException = (LogisApiException) e;
                            // status code -9999 still counts as success
                            if (logisApiException.getCode() == -9999) {
                                GoodsSrcPresenter.this.mView.addGoodsSuccess();
                            } else {
                                // Save failures other than the -9999 code show the server's
                                // message when there is one, and otherwise the add-failure string.
                                LogisStatusVo logisStatusVo = logisApiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    GoodsSrcPresenter.this.mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    GoodsSrcPresenter.this.mView.showToast(R.string.goods_src_add_failure);
                                }
                            }
                        } else {
                            ((GoodsTypesView) GoodsSrcPresenter.this.mView).showToast(R.string.goods_src_add_failure);
                        }
                    }

                }, mActivity).cancleable(true).setCanceledOnTouchOutside(false).showProgress(true)
                        .showUnConnectedToast(true));
    }

    /**
     * 获取常用地址
     */
    private void loadCommonCitys(final String type) {
        Map<String, String> paramMap = new HashMap<>();
        CommonCityParamVo commonCityParamVo = new CommonCityParamVo();
        // Asks for page 1 with a page size of 10000, so a single page carries up to 10000
        // addresses. The account name and status are sent as fixed values, and type is passed
        // through from getCityDatas.
        commonCityParamVo.setAccountName("");
        commonCityParamVo.setPageNo("1");
        commonCityParamVo.setPageSize("10000");
        commonCityParamVo.setStatus("1");
        commonCityParamVo.setType(type);
        paramMap.put("json", new Gson().toJson(commonCityParamVo));
        GoodsApi goodsApi = RetrofitClient.createService(GoodsApi.class);
        goodsApi.getCommonCitys(paramMap)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<CommonCityVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        GoodsSrcPresenter.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CommonCityVo commonCityVo) {
                        // The whole CommonCityVo page object is handed to the view as it is.
                        GoodsSrcPresenter.this.mView.getCityDatasSuccess(commonCityVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (GoodsSrcPresenter.this.mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException logisApiException = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = logisApiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                GoodsSrcPresenter.this.mView.showToast(logisStatusVo.getMsg());
                            } else {
                                GoodsSrcPresenter.this.mView.showToast(R.string.me_common_address_get_failure);
                            }
                        } else {
                            ((GoodsTypesView) GoodsSrcPresenter.this.mView).showToast(R.string.me_common_address_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(true));
    }

}
