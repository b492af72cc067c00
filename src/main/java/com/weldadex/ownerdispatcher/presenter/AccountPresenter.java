/*
 * Loads and edits the owner's account for an AccountView: it fetches the account details, sends an
 * edited name and sex, and compresses, uploads and registers a new avatar image. Every request is
 * built from AccountApi through ApiManager and passed through LogisStatusFunc. It runs on the
 * RxJava IO scheduler and is observed on the Android main thread. Results reach a LoadingObserver
 * tied to mActivity, which puts its disposable into mDisposables. Errors follow one pattern: the
 * status message carried by a LogisApiException if there is one, otherwise a fixed string
 * resource. The avatarPath field is the only state kept between calls, and only the avatar chain
 * uses it.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.AccountApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.UpdateAccountParamVo;
import com.weldadex.network.vo.AccountVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.ownerdispatcher.view.AccountView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ApiManager;
import com.valsavan.base.net.observer.LoadingObserver;
import com.valsavan.base.rx.observer.ObserverListener;
import com.valsavan.base.http.progress.ProgressListener;
import com.valsavan.base.http.progress.ProgressRequestBody;
import com.valsavan.base.widget.ProgressImageView;
import com.valsavan.base.util.Logger;
import com.ys.ownerdispatcher.R;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenter<AccountView, BaseActivity> {

    /**
     * Server path of the most recently uploaded avatar. It is written in the flatMap step of the
     * upload chain and read later in onNext, so it carries the value across the two requests. It
     * is cleared before each upload, so an empty upload result leaves it as an empty string for
     * both the second request and the view.
     */
    private String avatarPath = "";

    /**
     * Fetches the account once and hands the AccountVo to the view. Because callbacks are observed
     * on the main thread, the view methods are called on the UI thread.
     */
    public void queryAccount() {
        ApiManager.createService(AccountApi.class)
                .queryAccount()
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new ObserverListener<AccountVo>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Storing the subscription in the presenter's mDisposables keeps a handle
                        // on the in-flight request in the base presenter.
                        AccountPresenter.this.mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(AccountVo vo) {
                        AccountPresenter.this.mView.getAccountSuccess(vo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error can arrive after the view has been detached, so nothing is
                        // shown when mView is null.
                        if (mView == null) {
                            return;
                        }
                        // For a LogisApiException the message from its status vo is preferred. The
                        // generic resource string is used when that message is missing, and for
                        // any other kind of throwable.
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo vo = apiException.getLogisStatusVo();
                            if (vo != null && vo.getMsg() != null) {
                                mView.showToast(vo.getMsg());
                            } else {
                                mView.showToast(R.string.account_owner_account_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.account_owner_account_get_failure);
                        }
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * Validates the name locally before any network call; a null or empty name only shows the hint
     * toast and no request is made. Otherwise name and sex go to the server as one JSON string.
     */
    public void updateAccount(String name, int sex_mine_s) {
        if (TextUtils.isEmpty(name)) {
            mView.showToast(R.string.account_name_hint);
            return;
        }
        UpdateAccountParamVo paramVo = new UpdateAccountParamVo();
        paramVo.setRealName(name);
        // The sex code is sent as text, so 1 becomes "1".
        paramVo.setSex(String.valueOf(sex_mine_s));

        Map<String, String> params = new HashMap<>();
        // The map has a single "json" entry holding the whole parameter object serialized by Gson.
        params.put("json", new Gson().toJson(paramVo));
        ApiManager.createService(AccountApi.class)
                .updateAccount(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new ObserverListener<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AccountPresenter.this.mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(String vo) {
                        AccountPresenter.this.mView.updateSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            if (apiException.getCode() == -9999f) { //返回码 -9999 时也按更新成功处理
                                AccountPresenter.this.mView.updateSuccess();
                            } else {
                                // Any code other than -9999 falls back to the status message, then
                                // to the generic update-failure string.
                                LogisStatusVo vo = apiException.getLogisStatusVo();
                                if (vo != null && vo.getMsg() != null) {
                                    mView.showToast(vo.getMsg());
                                } else {
                                    mView.showToast(R.string.account_update_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.account_update_failure);
                        }
                    }
                }, mActivity).setCanceledOnTouchOutside(false));

    }

    /**
     * 上传头像的接口
     */
    public void uploadAvatar(String filePath, final ProgressImageView view) {
        // The view is held weakly so the compression and network callbacks do not keep it alive.
        // Each later use checks get() first and skips the update if the view has been collected.
        final WeakReference reference = new WeakReference(view);
        // Progress is shown before compression begins. It is hidden again either on compression
        // failure or when the upload chain completes.
        view.showProgress(true);
        //这里直接压缩上传
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4000000f;
        // Compression is asynchronous and the whole upload starts from its callback, so nothing is
        // sent until a compressed file exists.
        Tiny.getInstance().source(filePath).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // A failed compression or a missing output file only hides the progress indicator;
                // no request is made and no toast appears.
                if (!isSuccess || outfile == null) {
                    if (reference.get() != null) {
                        ((ProgressImageView) reference.get()).showProgress(false);
                    }
                    return;
                }
                // Clearing the old path stops a previous avatar from being reported if this upload
                // returns no entries.
                avatarPath = "";
                Map<String, RequestBody> files = new HashMap<>();
                File file = new File(outfile);
                ProgressRequestBody requestBody =
                        new ProgressRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), new ProgressListener() {

                            public void onProgress(long bytesWritten, long contentLength) {
                                // Fraction of the body written so far; for example, 512 of 2048
                                // bytes gives 0.25, which goes straight to the image view.
                                float percent = (float) bytesWritten / contentLength;
                                if (reference.get() != null) {
                                    ((ProgressImageView) reference.get()).setCurrentPercent(
                                            percent);
                                }

                                Logger.d("progress:::" + bytesWritten + "/" + contentLength);
                            }
                        });
                //多少在参数后加;filename="+file.getName()
                files.put("files\";filename=\"" + file.getName(), requestBody);
                // The progress-tracking body is also recorded in the presenter's mRequestBodies
                // list.
                mRequestBodies.add(requestBody);
                // Two requests run in sequence: the file upload yields a list of UploadVo, then
                // flatMap registers the first entry's path as the owner avatar. The second
                // response passes through LogisStatusFunc again before reaching the observer,
                // which is also created with showProgress(false).
                ApiManager.createService(AccountApi.class)
                        .upload(files)
                        .map(new LogisStatusFunc<>())
                        .flatMap(new io.reactivex.functions.Function<List<UploadVo>, ObservableSource<LogisStatusVo<String>>>() {
                            @Override
                            public ObservableSource<LogisStatusVo<String>> apply(List<UploadVo> vos) throws
                                    Exception {
                                if (vos != null && vos.size() > 0) { //图片
                                    // Only the first returned entry is used; any further entries
                                    // are ignored.
                                    avatarPath = vos.get(0).getPath();
                                }
                                return ApiManager.createService(AccountApi.class)
                                        .uploadOwnerAvatar(avatarPath);
                            }
                        })
                        .map(new LogisStatusFunc<>())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadingObserver(
                        new ObserverListener<String>() {
                            @Override
                            public void onCompleted() {
                                // The progress indicator is hidden on completion, after onNext has
                                // already passed the path to the view.
                                if (reference.get() != null) {
                                    ((ProgressImageView) reference.get()).showProgress(false);
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                AccountPresenter.this.mDisposables.add(disposable);
                            }

                            @Override
                            public void onNext(String vo) {
                                // The view receives the path stored during the flatMap step, not
                                // the string returned by the second request.
                                mView.getAvatarSuccess(avatarPath);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A detached view gets no error toast.
                                if (mView == null) {
                                    return;
                                }
                                if (e instanceof LogisApiException) {
                                    LogisApiException apiException = (LogisApiException) e;
                                    LogisStatusVo vo = apiException.getLogisStatusVo();
                                    if (vo != null && vo.getMsg() != null) {
                                        mView.showToast(vo.getMsg());
                                    } else {
                                        mView.showToast(R.string.owner_auth_avatar_update_failure);
                                    }
                                } else {
                                    mView.showToast(R.string.owner_auth_avatar_update_failure);
                                }
                            }
                        }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
            }
        });

    }
}
