/*
 * Looks up drivers by identity card or mobile number, validates and submits a driver add or modify
 * form, and starts compressing and uploading identity and licence pictures. Each request
 * serialises a QueryDriverByMobileParamVo or AddDriverParamVo with Gson into one "json" form value
 * and sends it through a DriverApi service. LogisStatusFunc unwraps the status envelope, the
 * request runs on the io scheduler, and results arrive on the Android main thread. Every
 * subscription's Disposable is added to mDisposables, and results and messages reach the attached
 * DriverDetailView through mView. Picture uploads are handed to PicUploadCallback, which reports
 * back through this presenter's view and activity.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.DriverApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddDriverParamVo;
import com.weldadex.network.paramvo.QueryDriverByMobileParamVo;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.ownerdispatcher.view.DriverDetailView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.BaseView;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.observer.ObserverListener;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.utils.ScreenUtils;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;
import com.zxy.tiny.Tiny;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 司机认证
 */
public class DriverAuthPresenter extends BasePresenter<DriverDetailView, BaseActivity> {
    /**
     * 通过身份证查询司机
     */
    public void getDriverDetailByIdCode(String idCode) {
        // Only the identity card is set on the query object, and the serialised object is sent as
        // the single json parameter.
        Map<String, String> paramMap = new HashMap<>();
        QueryDriverByMobileParamVo qVo = new QueryDriverByMobileParamVo();
        qVo.setIdentityCard(idCode);

        paramMap.put("json", new Gson().toJson(qVo));
        // LogisStatusFunc turns the wrapped response into its DriverListVo.ListBean payload. The
        // found driver goes to getDriverDetailSearchSuccess, the same view callback that
        // getDriverDetailByMobileSearch uses.
        RetrofitClient.createService(DriverApi.class).queryDriverByIdCode(paramMap)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<DriverListVo.ListBean>(new ObserverListener<DriverListVo.ListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // The listener only checks that a view is still attached; unlike
                        // getDriverDetailByMobile, it shows no toast here.
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable keeps every in-flight request in the
                        // presenter's mDisposables.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(DriverListVo.ListBean listBean) {
                        mView.getDriverDetailSearchSuccess(listBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * 通过手机号查询司机
     */
    public void getDriverDetailByMobile(String mobile) {
        Map<String, String> paramMap = new HashMap<>();
        QueryDriverByMobileParamVo qVo = new QueryDriverByMobileParamVo();
        qVo.setMobile(mobile);

        paramMap.put("json", new Gson().toJson(qVo));
        // Uses the same request as getDriverDetailByMobileSearch, but success goes to
        // getDriverDetailSuccess and failures are reported through showQueryError.
        RetrofitClient.createService(DriverApi.class).queryDriverByMobile(paramMap)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<DriverListVo.ListBean>(new ObserverListener<DriverListVo.ListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Returning early when no view is attached means showQueryError never runs
                        // without a view to toast on.
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }
                        showQueryError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(DriverListVo.ListBean listBean) {
                        mView.getDriverDetailSuccess(listBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * 通过手机号查询司机(搜索结果显示司机)
     */
    public void getDriverDetailByMobileSearch(String mobile) {
        Map<String, String> paramMap = new HashMap<>();
        QueryDriverByMobileParamVo qVo = new QueryDriverByMobileParamVo();
        qVo.setMobile(mobile);

        paramMap.put("json", new Gson().toJson(qVo));
        // Shares the endpoint and parameters with getDriverDetailByMobile; only the success
        // callback differs, sending the driver to getDriverDetailSearchSuccess for the
        // search-result display.
        RetrofitClient.createService(DriverApi.class).queryDriverByMobile(paramMap)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<DriverListVo.ListBean>(new ObserverListener<DriverListVo.ListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(DriverListVo.ListBean listBean) {
                        mView.getDriverDetailSearchSuccess(listBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a single toast. For
     * example, realName "A" passes the empty check, fails the two-character minimum and shows
     * driver_auth_name_too_short. When every check passes, the arguments are written onto param,
     * and isUpdate chooses modifyDriver over addDriver.
     */
    public void submit(AddDriverParamVo param, String realName, String mobile, String idCode, boolean isUpdate, String accountId, String driverId, int sex) {
        if (TextUtils.isEmpty(realName)) {
            mView.showToast(R.string.driver_auth_name_isnull);
            return;
        }
        if (realName.length() < 2) {
            mView.showToast(R.string.driver_auth_name_too_short);
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast(R.string.driver_auth_mobile_isnull);
            return;
        }
        // The mobile format test is delegated to ScreenUtils.isMobile; the empty check before it
        // stops an empty string from ever reaching it.
        if (!ScreenUtils.isMobile(mobile)) {
            mView.showToast(R.string.driver_auth_mobile_is_wrong_format);
            return;
        }
        if (TextUtils.isEmpty(idCode)) {
            mView.showToast(R.string.driver_auth_id_code_isnull);
            return;
        }
        // Three pictures are required on param: the identity card front, the identity card reverse
        // and the licence original. Each is checked only for an empty path.
        if (TextUtils.isEmpty(param.getIDcardFrontPic())) {
            mView.showToast(R.string.driver_auth_id_card_forground_pic_isnull);
            return;
        }
        if (TextUtils.isEmpty(param.getIDcardObversePic())) {
            mView.showToast(R.string.driver_auth_id_card_background_pic_isnull);
            return;
        }
        if (TextUtils.isEmpty(param.getDriverLicenseOriginalPic())) {
            mView.showToast(R.string.driver_auth_drive_card_forground_pic_isnull);
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        // These setters change the caller's param object before it is serialised, so the caller
        // still holds the submitted values afterwards.
        param.setRealName(realName);
        param.setMobile(mobile);
        param.setIdentityCard(idCode);
        param.setDriverId(driverId);
        param.setAccountId(accountId);
        param.setSex(sex);

        Observable<LogisStatusVo<String>> observable;

        paramMap.put("json", new Gson().toJson(param));
        // Both endpoints take the same json map and return a LogisStatusVo<String>, so one
        // pipeline below serves both the add and the modify case.
        if (isUpdate) {
            observable = RetrofitClient.createService(DriverApi.class).modifyDriver(paramMap);
        } else {
            observable = RetrofitClient.createService(DriverApi.class).addDriver(paramMap);
        }

        observable.map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(new ObserverListener<String>() {
                    @Override
                    public void onError(Throwable e) {
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }
                        // A LogisApiException whose status vo has a message shows that server
                        // text. Any other failure, or one without a message, shows
                        // driver_auth_upload_failure.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                            } else {
                                mView.showToast(R.string.driver_auth_upload_failure);
                            }
                        } else {
                            ((DriverDetailView) view).showToast(R.string.driver_auth_upload_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String driverId) {
                        // The string returned by the server is not passed on; the view only learns
                        // that the submit succeeded.
                        mView.submitSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * Shows the server's message for a failed driver query, or the generic search failure.
     */
    private void showQueryError(Throwable e) {
        // msg stays null unless the failure is a LogisApiException with a status vo and a non-null
        // message. In that case the server's text is shown instead of order_driver_search_failure.
        String msg = null;
        if (e instanceof LogisApiException) {
            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
            if (statusVo != null) {
                msg = statusVo.getMsg();
            }
        }
        if (msg != null) {
            mView.showToast(msg);
        } else {
            mView.showToast(R.string.order_driver_search_failure);
        }
    }

    /**
     * 图片上传
     *
     * @param imgPath   原始图片路径
     * @param imageView 图片预览层
     * @param type      图片类型
     */
    public void uploadPic(String imgPath, ProgressImageView imageView, int type) {
        // The compression and upload callbacks hold the image view only weakly, so each later use
        // checks get() for null first. The progress indicator is shown here, before compression
        // starts.
        WeakReference<ProgressImageView> imageRef = new WeakReference<ProgressImageView>(imageView);
        imageView.showProgress(true);

        // Compression uses quality 60 with sampling not kept and a size value of 4000000.
        // PicUploadCallback receives the compressed file and the type, and the type is handed back
        // to the view with the upload result.
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4000000f;
        Tiny.getInstance().source(imgPath).asFile().withOptions(options)
                .compress(new PicUploadCallback(this, imageRef, type));
    }
}
