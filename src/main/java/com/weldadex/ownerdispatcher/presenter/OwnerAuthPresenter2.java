/*
 * Compresses a chosen picture, uploads it as a multipart file, then registers the uploaded path as
 * the owner's avatar and reports that path to an AvatarView. The chain runs the file upload and
 * stores the first returned UploadVo path in the avatarPath field. Inside flatMap, that path feeds
 * a second request, uploadOwnerAvatar, and both responses pass through LogisStatusFunc. avatarPath
 * is shared between the flatMap step and onNext, which reads it back once the second call
 * succeeds. The image view is held weakly; it receives upload progress, and its progress indicator
 * is hidden on completion or when compression fails.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.AccountApi;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.ownerdispatcher.view.AvatarView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.BaseView;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.observer.ObserverListener;
import com.valsavan.base.http.progress.OnProgressListener;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.http.progress.ProgressRequestBody;
import com.valsavan.base.util.Logger;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 货主认证
 */

public class OwnerAuthPresenter2 extends BasePresenter<AvatarView, BaseActivity> {
    /**
     * 头像路径
     */
    private String avatarPath = "";

    public void uploadAvatar(String imgPath, ProgressImageView imageView, String authId) {
        // With a weak reference, callbacks that outlive the screen can skip view updates once the
        // view has been collected.
        WeakReference<ProgressImageView> imageRef = new WeakReference<ProgressImageView>(imageView);
        imageView.showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4000000f;
        Tiny.getInstance().source(imgPath).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // When compression fails, only the progress indicator is hidden; no request is
                // sent and no toast is shown.
                if (!isSuccess) {
                    if (imageRef.get() != null) {
                        imageRef.get().showProgress(false);
                    }
                    return;
                }
                // Resetting here stops a path from an earlier avatar being reused if the new
                // upload returns no entries.
                avatarPath = "";
                Map uploadParamsMap = new HashMap<>();
                final File file = new File(outfile);
                ProgressRequestBody requestBody = new ProgressRequestBody(RequestBody.create(
                        MediaType.parse("application/octet-stream"), file), new OnProgressListener() {
                    @Override
                    public void onProgress(long bytesWritten, long contentLength) {
                        // Float division gives the fraction of bytes sent; for example, 1024 of
                        // 4096 bytes gives 0.25.
                        float percent = (float) bytesWritten / contentLength;
                        if (imageRef.get() != null) {
                            imageRef.get().setCurrentPercent(percent);
                        }
                        Logger.d("progress:::" + bytesWritten + "/" + contentLength);
                    }
                });

                // The key closes the part name after files and appends a filename attribute, so
                // the part is named files and carries the compressed file's name.
                uploadParamsMap.put("files\";filename=\"" + file.getName(), requestBody);
                // The request body is also recorded in the presenter's mRequestBodies list.
                mRequestBodies.add(requestBody);
                RetrofitClient.createService(AccountApi.class).upload(uploadParamsMap)
                        .map(new LogisStatusFunc<>())
                        .flatMap(new Function<List<UploadVo>, ObservableSource<LogisStatusVo<String>>>() {
                            @Override
                            public ObservableSource<LogisStatusVo<String>> apply(List<UploadVo> uploadVos) throws Exception {
                                // Only the first returned path is used. If the list is null or
                                // empty, avatarPath stays empty and the empty string is sent to
                                // uploadOwnerAvatar.
                                if (uploadVos != null && uploadVos.size() > 0) {
                                    avatarPath = uploadVos.get(0).getPath();
                                }
                                return RetrofitClient.createService(AccountApi.class).uploadOwnerAvatar(avatarPath);
                            }
                        })
                        .map(new LogisStatusFunc<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressObserver<String>(new ObserverListener<String>() {
                            @Override
                            public void onCompleted() {
                                // Normal completion hides the progress indicator, if the view is
                                // still referenced.
                                if (imageRef.get() != null) {
                                    imageRef.get().showProgress(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                BaseView view = mView;
                                if (view == null) {
                                    return;
                                }

                                // Shows the server message when the LogisApiException carries one,
                                // otherwise owner_auth_avatar_update_failure.
                                if (e instanceof LogisApiException) {
                                    LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                                    if (statusVo != null && statusVo.getMsg() != null) {
                                        mView.showToast(statusVo.getMsg());
                                    } else {
                                        mView.showToast(R.string.owner_auth_avatar_update_failure);
                                    }
                                } else {
                                    ((AvatarView) view).showToast(R.string.owner_auth_avatar_update_failure);
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                mDisposables.add(d);
                            }

                            @Override
                            public void onNext(String s) {
                                // The second call's string result is ignored; the view receives
                                // the path that the flatMap step stored.
                                mView.getAvatarSuccess(avatarPath);
                            }
                        }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
            }
        });
    }
}
