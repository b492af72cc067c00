/*
 * Looks up vehicles by plate, validates and saves the vehicle form, and compresses and uploads
 * licence photos, giving each outcome to the VehicleAddView on the main thread. Every request is
 * serialized with Gson into a map under the key "json", runs on the io scheduler and is subscribed
 * through a ProgressObserver whose Disposable goes into mDisposables. getDetail and
 * getDetailByTruckNo share queryVehicle and differ only in a flag that picks the view callback and
 * silences failures. uploadPic hands the compressed file to upload, which reports progress to a
 * weakly held ProgressImageView. Server errors go through showError.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.AccountApi;
import app.net.api.VehicleApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddVehicleParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VehicleDetailVo;
import com.weldadex.ownerdispatcher.view.VehicleAddView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiManager;
import com.valsavan.base.http.progress.ProgressListener;
import com.valsavan.base.http.progress.ProgressRequestBody;
import com.valsavan.base.rx.observer.ObserverCallback;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加/修改车辆: vehicle lookups by plate, licence photo uploads and the save.
 */
public class AddVehiclePresenter extends BasePresenter<VehicleAddView, BaseActivity> {

    /**
     * 获取车辆详情 (detail and modify modes).
     */
    public void getDetail(String truckNo) {
        queryVehicle(truckNo, false);
    }

    /**
     * Looks up a plate typed in add mode. Only a found vehicle reaches the view: an unknown plate
     * is the normal case while adding, so it stays silent.
     */
    public void getDetailByTruckNo(String truckNo) {
        queryVehicle(truckNo, true);
    }

    /**
     * byTruckNo decides three things: the callback in onNext, whether onError toasts, and the
     * observer flags at the end. false gives the detail path, true gives the add-mode lookup.
     */
    private void queryVehicle(String truckNo, final boolean byTruckNo) {
        AddVehicleParamVo paramVo = new AddVehicleParamVo();
        paramVo.setTruckNo(truckNo);
        Map<String, String> map = new HashMap<>();
        // By default Gson leaves null fields out, so the JSON carries truckNo plus whatever
        // AddVehicleParamVo sets itself.
        map.put("json", new Gson().toJson(paramVo));
        // The trailing flags follow byTruckNo: getDetail passes true to showProgress and
        // showUnConnectedToast, and getDetailByTruckNo passes false to both. cancleable is true
        // either way.
        ApiManager.createService(VehicleApi.class).getDetail(map)
                .map(new LogisStatusFunc<VehicleDetailVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverCallback<VehicleDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in mDisposables with every other subscription this presenter
                        // starts.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(VehicleDetailVo vo) {
                        if (byTruckNo) {
                            mView.getDetailByTruckNoSuccess(vo);
                        } else {
                            mView.getDetailSuccess(vo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Returning here skips showError whatever the error type, so neither a
                        // server message nor the local text appears.
                        if (byTruckNo) {
                            return;
                        }
                        showError(e, R.string.vehicle_detail_get_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(!byTruckNo).showUnConnectedToast(!byTruckNo));
    }

    /**
     * Checks the plate, its colour and, for a vehicle not yet on the platform, the driving licence
     * and road transport certificate photos; then modifies ("modify") or adds the vehicle.
     */
    public void addVehicle(AddVehicleParamVo param, String openType, boolean hasExistingVehicle, int plateLength) {
        // The checks run in order, and the first one that fails toasts its message and returns
        // without sending a request. For example, an empty plate never reaches the length check.
        if (TextUtils.isEmpty(param.getTruckNo())) {
            mView.showToast(R.string.vehicle_add_plate_isnull);
            return;
        }
        // The length must match exactly: with plateLength 7, a plate of 6 or 8 characters toasts
        // vehicle_add_plate_length_wrong.
        if (param.getTruckNo().length() != plateLength) {
            mView.showToast(R.string.vehicle_add_plate_length_wrong);
            return;
        }
        if (TextUtils.isEmpty(param.getLicensePlateColor())) {
            mView.showToast(R.string.vehicle_add_plate_color_isnull);
            return;
        }
        // With hasExistingVehicle true, empty photo fields pass and the form is saved without
        // them.
        if (!hasExistingVehicle) {
            if (TextUtils.isEmpty(param.getDrivingLicenseFirstPic())) {
                mView.showToast(R.string.vehicle_add_drive_license_pic_isnull);
                return;
            }
            if (TextUtils.isEmpty(param.getTransportLicensePic())) {
                mView.showToast(R.string.vehicle_add_trans_certi_pic_isnull);
                return;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("json", new Gson().toJson(param));
        VehicleApi vehicleApi = ApiManager.createService(VehicleApi.class);
        // "modify".equals tolerates a null openType, so null or any other value adds a new
        // vehicle.
        Observable<LogisStatusVo<String>> observable = "modify".equals(openType) ? vehicleApi.modifyVehicle(map) : vehicleApi.addVehicle(map);
        observable.map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The returned string is ignored; the view only learns that the save
                        // succeeded.
                        mView.addSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // -9999 (success without data) counts as success.
                        if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999) {
                            if (mView != null) {
                                mView.addSuccess();
                            }
                            return;
                        }
                        // Any other error, including a LogisApiException with a different code,
                        // falls through to the server message or vehicle_add_failure.
                        showError(e, R.string.vehicle_add_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * Compresses the picture (quality 60, size 4000000, no sampling kept) and uploads it.
     * The preview shows the progress and is held only weakly. The result reaches the view with
     * the request code, which tells it which picture slot was filled.
     */
    public void uploadPic(String imgPath, ProgressImageView imageView, final int requestCode) {
        // Only the weak reference goes into the compression and upload callbacks, so they do not
        // keep the preview reachable.
        final WeakReference<ProgressImageView> imageRef = new WeakReference<>(imageView);
        // The overlay is switched on before compression starts; each failure path and the upload's
        // onCompleted turn it off through hideProgress.
        imageView.showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4000000f;
        Tiny.getInstance().source(imgPath).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // A failed compression attempts no upload. The toast needs mView; resetting the
                // progress does not.
                if (!isSuccess) {
                    hideProgress(imageRef);
                    if (mView != null) {
                        mView.showToast(R.string.owner_auth_upload_pic_failure);
                    }
                    return;
                }
                // The compressed output, not imgPath, is what gets uploaded.
                upload(new File(outfile), imageRef, requestCode);
            }
        });
    }

    private void upload(File file, final WeakReference<ProgressImageView> imageRef, final int requestCode) {
        // The file is sent as a raw octet-stream body, wrapped so that each write reports
        // bytesWritten and contentLength to the listener.
        ProgressRequestBody requestBody = new ProgressRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file),
                new ProgressListener() {
                    @Override
                    public void onProgress(long bytesWritten, long contentLength) {
                        ProgressImageView imageView = imageRef.get();
                        if (imageView != null) {
                            // The float cast stops the division from truncating: 250000 of 1000000
                            // bytes gives 0.25, where long division would give 0 until the last
                            // byte.
                            imageView.setCurrentPercent((float) bytesWritten / contentLength);
                        }
                    }
                });
        // The key carries the file name: name="files";filename="<name>".
        Map<String, RequestBody> params = new HashMap<>();
        // For a file named a.jpg the key becomes files";filename="a.jpg.
        params.put("files\";filename=\"" + file.getName(), requestBody);
        mRequestBodies.add(requestBody);
        ApiManager.createService(AccountApi.class).upload(params)
                .map(new LogisStatusFunc<List<UploadVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverCallback<List<UploadVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<UploadVo> uploadVos) {
                        if (mView != null) {
                            // requestCode reaches here unchanged from the uploadPic caller (e.g.
                            // RequestCodes.DRIVE_LICENSE_ALBUM), so one callback serves every
                            // licence slot.
                            mView.uploadPicSuccess(uploadVos, requestCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The overlay is cleared here as well as in onCompleted, so it turns off
                        // on either ending.
                        hideProgress(imageRef);
                        showError(e, R.string.owner_auth_upload_pic_failure);
                    }

                    @Override
                    public void onCompleted() {
                        hideProgress(imageRef);
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * Does nothing once the preview has been collected. It is static because it needs only the
     * reference.
     */
    private static void hideProgress(WeakReference<ProgressImageView> imageRef) {
        if (imageRef.get() != null) {
            imageRef.get().showProgress(false);
        }
    }

    /**
     * Toasts the server's message, or the given text when there is none.
     */
    private void showError(Throwable e, int failure) {
        // With no view there is nothing to toast; caller-side cleanup such as hideProgress has
        // already run.
        if (mView == null) {
            return;
        }
        // The server text is used when the exception carries a status object with a non-null msg;
        // even an empty msg wins over the fallback.
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                mView.showToast(logisStatusVo.getMsg());
                return;
            }
        }
        // Covers network errors, other exception types and status objects without a message.
        mView.showToast(failure);
    }
}
