/*
 * Loads a waybill's detail, sends edits to its loading and unloading data, and starts compressing
 * photos for upload, reporting through a WayBillDetailView. getWayBillDetail and modify each send
 * one request through LogisStatusFunc on an IO thread, handle the result on the main thread, and
 * add their subscription to the inherited disposables. modify first validates the amounts and
 * photo lists and rewrites them in normal form. uploadPic compresses a local image with Tiny and
 * hands the result to a WayBillPicUploadCallback. That callback holds this presenter, a weak
 * reference to the target image view, and the isLoading flag.
 */
package com.weldadex.ownerdispatcher.presenter;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

import android.text.TextUtils;

import app.net.api.WayBillApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.ownerdispatcher.view.WayBillDetailView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;
import com.zxy.tiny.Tiny;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WayBillPresenter extends BasePresenter<WayBillDetailView, BaseActivity> {


    /**
     * The detail request is marked cancleable and shows no progress dialog and no no-connection
     * toast. On success the parsed WayBillListDetailVo goes straight to the view.
     */
    public void getWayBillDetail(String waybillNo) {
        ApiClient.createService(WayBillApi.class).getWayBillDetail(waybillNo)
                .map(new LogisStatusFunc<WayBillListDetailVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber<WayBillListDetailVo>(new SubscriberListener<WayBillListDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(WayBillListDetailVo result) {
                        view.getWayBillDetailSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatus = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatus != null && logisStatus.getMsg() != null) {
                                view.showToast(logisStatus.getMsg());
                            } else {
                                view.showToast(R.string.waybill_list_detail_get_failure);
                            }
                        } else {
                            view.showToast(R.string.waybill_list_detail_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity)
                        .cancleable(true)
                        .showProgress(false)
                        .showUnConnectedToast(false));
    }

    public void modify(ModifyWayBillParamVo paramVo) {
        // The four required fields are checked in this order: loading amount, loading time, unload
        // amount, unload time. The first empty one stops the method with its own toast.
        if (TextUtils.isEmpty(paramVo.getLoadingAmount())) {
            view.showToast(R.string.loading_weight_isnull);
            return;
        } else if (TextUtils.isEmpty(paramVo.getLoadingTime())) {
            view.showToast(R.string.waybill_loading_time_title_hint);
            return;
        } else if (TextUtils.isEmpty(paramVo.getUnloadAmount())) {
            view.showToast(R.string.unload_weight_isnull);
            return;
        } else if (TextUtils.isEmpty(paramVo.getUnloadTime())) {
            view.showToast(R.string.waybill_unload_time_title_hint);
            return;
        } else {
            try {
                // The amount is parsed and written back in Double form, so "12" is sent as "12.0".
                // The write happens before the sign check, and text that is not a number gets the
                // same toast as zero or a negative value.
                double anInt = Double.parseDouble(paramVo.getLoadingAmount());
                paramVo.setLoadingAmount(String.valueOf(anInt));
                if (anInt <= 0) {
                    view.showToast(R.string.loading_weight_is_zero);
                    return;
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
                view.showToast(R.string.loading_weight_is_zero);
                return;
            }
            try {
                // The unload amount follows the same rule. For example, "0" parses to 0.0, fails
                // the check and shows the unload zero toast.
                double anInt = Double.parseDouble(paramVo.getUnloadAmount());
                paramVo.setUnloadAmount(String.valueOf(anInt));
                if (anInt <= 0) {
                    view.showToast(R.string.unload_weight_is_zero);
                    return;
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
                view.showToast(R.string.unload_weight_is_zero);
                return;
            }
            // Each list must hold more than one entry, and its first entry is removed before
            // sending. So a list of three sends two, and a list of one counts as having no photos.
            // Loading photos are checked before unload photos.
            List<Object> loadPhotos = paramVo.getLoadPhotos();
            List<Object> unloadPhotos = paramVo.getUnloadPhotos();
            if (loadPhotos.size() > 1) {
                loadPhotos.remove(0);

                if (unloadPhotos.size() > 1) {
                    unloadPhotos.remove(0);
                } else {
                    view.showToast(R.string.unload_pic_isnull);
                    return;
                }
            } else {
                view.showToast(R.string.loading_pic_isnull);
                return;
            }
            // The trimmed lists are set back on the parameter object before it is serialised.
            paramVo.setLoadPhotos(loadPhotos);
            paramVo.setUnloadPhotos(unloadPhotos);
        }
        // Type is fixed at 0 for every submission from this method.
        paramVo.setType(0);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ApiClient.createService(WayBillApi.class).wayBillModify(params)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String result) {
                        view.modifySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException exception = (LogisApiException) e;
                            // As with price changes, error code -9999 reports success to the view.
                            // Other errors show the server message or the goods price failure
                            // string.
                            if (exception.getCode() == -9999) {
                                view.modifySuccess();
                            } else {
                                LogisStatusVo logisStatus = exception.getLogisStatusVo();
                                if (logisStatus != null && logisStatus.getMsg() != null) {
                                    view.showToast(logisStatus.getMsg());
                                } else {
                                    view.showToast(R.string.goods_src_modify_price_failure);
                                }
                            }

                        } else {
                            view.showToast(R.string.goods_src_modify_price_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity));
    }


    /**
     * 上传图片
     */
    public void uploadPic(String localUrl, ProgressImageView iv, int isLoading) {
        // The compression callback gets only a weak reference, so it does not keep the image view
        // reachable while compression runs.
        WeakReference<ProgressImageView> weakReference = new WeakReference<>(iv);
        // The progress indicator is shown on the view before compression starts. The callback
        // receives the view so it can update it afterwards.
        weakReference.get().showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4e6f;
        // Compression reads the file at localUrl. isLoading is passed through to the callback
        // unchanged, together with this presenter.
        Tiny.getInstance().source(localUrl).asFile().withOptions(options).compress(new WayBillPicUploadCallback(this, weakReference, isLoading));
    }

}
