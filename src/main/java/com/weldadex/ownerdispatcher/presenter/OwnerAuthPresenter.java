/*
 * Drives the company authentication screen: it loads a company's details, validates and submits
 * the authentication form, and compresses and uploads the avatar and the document pictures. Form
 * requests serialize a parameter object with Gson under the single key "json". Each response is
 * unwrapped with LogisStatusFunc, requested on the io scheduler and delivered on the main thread
 * through a ProgressSubscriber tied to the activity. Results go to the CompanyInfoView, and
 * failures show either the server's status message or a fixed string resource. Picture uploads
 * hand off to PicCompressCallback, while the avatar chain stays inline and records the server path
 * in uploadedPath.
 */
package com.weldadex.ownerdispatcher.presenter;

import android.text.TextUtils;

import app.net.api.AccountApi;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DriverAuthParamVo;
import com.weldadex.network.paramvo.GetDriverDetailParamVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.ownerdispatcher.view.CompanyInfoView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.ServiceFactory;
import com.valsavan.base.http.progress.ProgressListener;
import com.valsavan.base.http.progress.ProgressRequestBody;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.rx.subscriber.SubscriberListener;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the inherited view, activity, disposables and requestBodies members, and each
 * subscription below registers its Disposable in disposables as soon as it subscribes.
 */
public class OwnerAuthPresenter extends BasePresenter<CompanyInfoView, BaseActivity> {
    /**
     * Holds the server path of the latest avatar upload, in a single field shared by every
     * uploadAvatar call. Each successful compression resets it to empty, the flatMap step fills it
     * from the first returned UploadVo, and onNext hands it to the view.
     */
    private String uploadedPath = "";

    /**
     * Fetches one company's details by putting companyId into a GetDriverDetailParamVo,
     * serializing it under "json", and passing the unwrapped OwnerDetailVo to
     * view.getCompanyDetailSuccess. companyId is not checked here, and by default Gson leaves a
     * null field out of the JSON.
     */
    public void getCompanyDetail(String companyId) {
        Map<String, String> paramJson = new HashMap<>();
        GetDriverDetailParamVo paramVo = new GetDriverDetailParamVo();
        paramVo.setCompanyId(companyId);
        paramJson.put("json", new Gson().toJson(paramVo));
        // LogisStatusFunc turns the response wrapper into its OwnerDetailVo payload.
        // subscribeOn(io) keeps the request off the main thread, and observeOn brings the
        // callbacks back to it, where the view is touched.
        ServiceFactory.createService(AccountApi.class).getCompanyDetail(paramJson)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<OwnerDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stores the subscription in the presenter's shared disposables container,
                        // next to every other request this presenter starts.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may be gone by the time an error arrives, and then the error is
                        // dropped without a toast.
                        if (view == null) return;
                        // Only a LogisApiException can carry a server status. Its msg is shown
                        // when present, while a null status, a null msg or any other Throwable
                        // falls back to the fixed resource string.
                        if (e instanceof LogisApiException) {
                            String errorInfo;
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                errorInfo = statusVo.getMsg();
                                view.showToast(errorInfo);
                            } else {
                                view.showToast(com.ys.ownerdispatcher.R.string.owner_auth_owner_detail_get_failure);
                            }
                        } else {
                            view.showToast(com.ys.ownerdispatcher.R.string.owner_auth_owner_detail_get_failure);
                        }
                    }

                    @Override
                    public void onNext(OwnerDetailVo ownerDetailVo) {
                        view.getCompanyDetailSuccess(ownerDetailVo);
                    }

                }, activity).setCanceledOnTouchOutside(false));
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with that field's toast,
     * so nothing is sent until every check passes. Then it copies the values into auth and posts
     * it. auth must be non-null, and the caller's object is modified in place. companyAddress and
     * sex are never validated.
     */
    public void submit(DriverAuthParamVo auth, LoginVo loginVo,String companyName, String companyAddress,
                       String creditCode, String legalPerson, String contactName,
                       String contactPhone, String legalPersonId,int sex) {
        if (TextUtils.isEmpty(companyName)) {
            view.showToast(com.ys.ownerdispatcher.R.string.owner_auth_company_name_isnull);
            return;
        }
        // Names shorter than four characters are rejected, so "Acme" (4) passes and "Abc" (3)
        // fails.
        if (companyName.length()<4 ) {
            view.showToast(com.ys.ownerdispatcher.R.string.owner_auth_company_name_too_short);
            return;
        }

        if (TextUtils.isEmpty(creditCode)) {
            view.showToast(com.ys.ownerdispatcher.R.string.owner_auth_company_credit_code_isnull);
            return;
        }
        // ValidateUtils.isCreditCode decides the format. An empty code never reaches it, because
        // the emptiness check runs first.
        if (!com.valsavan.base.util.ValidateUtils.isCreditCode(creditCode)) {
            view.showToast(com.ys.ownerdispatcher.R.string.owner_auth_company_credit_code_wrong_format);
            return;
        }


        if (TextUtils.isEmpty(legalPerson)) {
            view.showToast(com.ys.ownerdispatcher.R.string.owner_auth_name_isnull);
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            view.showToast(com.ys.ownerdispatcher.R.string.owner_auth_contacts_isnull);
            return;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            view.showToast(R.string.owner_auth_contacts_phone_isnull);
            return;
        }

        if (!TextUtils.isEmpty(contactPhone) && !com.valsavan.base.util.ValidateUtils.isTelphone(contactPhone)) {
            view.showToast(R.string.owner_auth_contacts_phone_wrong_format);
            return;
        }

        if (TextUtils.isEmpty(legalPersonId)) {
            view.showToast(R.string.owner_auth_id_code_isnull);
            return;
        }

        // The three picture paths are read from auth itself, not from parameters, so they must
        // already be set on it when submit is called.
        if (TextUtils.isEmpty(auth.getIDcardFrontPic())) {
            view.showToast(R.string.owner_auth_id_card_forground_pic_isnull);
            return;
        }

        if (TextUtils.isEmpty(auth.getIDcardObversePic())) {
            view.showToast(R.string.owner_auth_id_card_background_pic_isnull);
            return;
        }

        if (TextUtils.isEmpty(auth.getBusinessLicensePic())) {
            view.showToast(R.string.owner_auth_business_pic_isnull);
            return;
        }

        Map<String, String> paramJson = new HashMap<>();
        // Ids are copied from loginVo only when it and the nested object are non-null; otherwise
        // auth keeps whatever ids it already held.
        if (loginVo!=null && loginVo.getAccount()!=null) auth.setAccountId(loginVo.getAccount().getAccountId());

        if (loginVo!=null && loginVo.getCompany()!=null) auth.setCompanyId(loginVo.getCompany().getCompanyId());
        auth.setCompanyName(companyName);
        auth.setCompanyAddress(companyAddress);
        auth.setCreditCode(creditCode);
        auth.setLegalPerson(legalPerson);
        auth.setContactsName(contactName);
        auth.setContactsMobile(contactPhone);
        auth.setLegalPersonId(legalPersonId);
        auth.setSex(sex);
        // Serialization comes after every setter, so the JSON carries the values just copied in. A
        // null loginVo or a null company selects auth rather than authUpdate.
        paramJson.put("json", new Gson().toJson(auth));
        // audit status 3: the company was already submitted, so update instead of creating
        (loginVo!=null && loginVo.getCompany() != null && loginVo.getCompany().getAuditStatus() == 3
                ? ServiceFactory.createService(AccountApi.class).authUpdate(paramJson)
                : ServiceFactory.createService(AccountApi.class).auth(paramJson))
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber(new SubscriberListener<Object>() {

                    @Override
                    public void onNext(Object voLogisStatusVo) {
                        // Success only notifies the view, and the response payload is ignored.
                        view.submitSuccess();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        OwnerAuthPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Uses the same error mapping as getCompanyDetail, with
                        // owner_auth_upload_failure as the fallback text.
                        if (view == null) return;
                        if (e instanceof LogisApiException) {
                            String errorInfo;
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                errorInfo = statusVo.getMsg();
                                view.showToast(errorInfo);
                            } else {
                                view.showToast(R.string.owner_auth_upload_failure);
                            }
                        } else {
                            view.showToast(R.string.owner_auth_upload_failure);
                        }
                    }
                }, activity).setCanceledOnTouchOutside(false));
    }


    /**
     * Compresses the picture at localImgPath and uploads the result. A second request, chained
     * with flatMap, then registers the returned path as the owner's avatar, and the path is
     * reported through view.getAvatarSuccess. photoView must be non-null on entry; after that it
     * is reached only through avatarRef. Its progress indicator is turned on before compression
     * and turned off on a compression failure or on completion.
     */
    public void uploadAvatar(final String localImgPath, ProgressImageView photoView){
        // A weak reference lets the image view be collected if the screen goes away while
        // compression or upload is still running, so every later access checks get() for null.
        final WeakReference<ProgressImageView> avatarRef = new WeakReference<>(photoView);
        photoView.showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        // uploadPic uses the same settings: quality 60, sampling not kept, and a size of 4 * 1e6f,
        // which evaluates to 4,000,000.
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4 * 1e6f;

        Tiny.getInstance().source(localImgPath).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // A failed compression or a null output path ends the flow here. The indicator is
                // hidden, a failure toast is shown if the view is still attached, and no request
                // is made.
                if (!isSuccess || outfile == null) {
                    if (avatarRef.get() != null) {
                        avatarRef.get().showProgress(false);
                    }
                    if (view != null) {
                        view.showToast(R.string.owner_auth_avatar_update_failure);
                    }
                    return;
                }
                // Cleared before each upload, so a path left by an earlier upload is not reported
                // when this response carries none.
                uploadedPath = "";

                Map fileParam = new HashMap<>();
                File file = new File(outfile);
                // The compressed file is sent as a raw octet-stream body, wrapped so that
                // ProgressRequestBody reports progress and max to the listener below.
                ProgressRequestBody requestFile = new ProgressRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), new ProgressListener() {
                    @Override
                    public void onProgress(long progress, long max) {
                        // progress * 1.0f forces float division, so 250000 of 1000000 bytes gives
                        // 0.25 where long division would give 0. A max of 0 yields NaN or Infinity
                        // rather than an exception.
                        float percent = progress * 1.0f / max;
                        if (avatarRef.get()!=null) {
                            avatarRef.get().setCurrentPercent(percent);
                        }
                        Logger.d("progress:::" + progress + "/" + max);
                    }
                });

                // The key embeds quote characters, so that when it is written inside a quoted part
                // name it yields the name files plus a filename attribute holding the compressed
                // file's name.
                fileParam.put("files\";filename=\"" + file.getName(), requestFile);
                // The body is also kept in the presenter's requestBodies list.
                requestBodies.add(requestFile);
                ServiceFactory.createService(AccountApi.class).upload(fileParam)
                        .map(new LogisStatusFunc<>())
                        .flatMap(new Function<List<UploadVo>, ObservableSource<LogisStatusVo<String>>>() {
                            @Override
                            public ObservableSource<LogisStatusVo<String>> apply(List<UploadVo> uploadVos) throws Exception {
                                // Only the first UploadVo is used. A null or empty list leaves
                                // uploadedPath empty, and the avatar request is still made with
                                // it.
                                if(uploadVos!=null && uploadVos.size()>0){
                                    uploadedPath = uploadVos.get(0).getPath();
                                }
                                return ServiceFactory.createService(AccountApi.class)
                                        .uploadOwnerAvatar(uploadedPath);
                            }
                        })
                        .map(new LogisStatusFunc<>())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new ProgressSubscriber(new SubscriberListener<String>() {

                            @Override
                            public void onNext(String voLogisStatusVo) {
                                // Reports uploadedPath from the upload step, not the String
                                // returned by the avatar request.
                                view.getAvatarSuccess(uploadedPath);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                OwnerAuthPresenter.this.disposables.add(d);
                            }

                            @Override
                            public void onCompleted() {
                                // Completion is where the indicator is hidden after a successful
                                // chain.
                                if (avatarRef.get()!=null) {
                                    avatarRef.get().showProgress(false);
                                }
                            }

                            @Override
                            public void onError(final Throwable e) {
                                // Same error mapping, with owner_auth_avatar_update_failure as the
                                // fallback text.
                                if (view == null) return;
                                if (e instanceof LogisApiException) {
                                    String errorInfo;
                                    LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                                    if (statusVo != null && statusVo.getMsg() != null) {
                                        errorInfo = statusVo.getMsg();
                                        view.showToast(errorInfo);
                                    } else {
                                        view.showToast(R.string.owner_auth_avatar_update_failure);
                                    }
                                } else {
                                    view.showToast(R.string.owner_auth_avatar_update_failure);
                                }
                            }
                        }, activity).setCanceledOnTouchOutside(false).showProgress(false));
            }
        });
    }

    /**
     * Compresses one document picture and hands the rest to PicCompressCallback, which uploads it.
     * index is passed through unchanged, so the view receives it with the upload result in
     * uploadPicSuccess.
     */
    public void uploadPic(String localPicPath, ProgressImageView uploadView , final int index) {
        final WeakReference<ProgressImageView> viewRef = new WeakReference<>(uploadView);
        uploadView.showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4 * 1e6f;

        // The callback holds this presenter strongly and reaches the image view only through
        // viewRef.
        Tiny.getInstance().source(localPicPath).asFile().withOptions(options).compress(new PicCompressCallback(this,viewRef,index));
    }
}
