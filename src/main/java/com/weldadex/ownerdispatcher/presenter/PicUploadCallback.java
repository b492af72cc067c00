/*
 * Receives the result of compressing a driver picture, uploads the compressed file as a multipart
 * request and sends the outcome to UploadResultObserver. ProgressListener meanwhile feeds upload
 * progress to the image view. The callback carries the owning DriverAuthPresenter, a weak
 * reference to the preview view and the picture type, and those helper classes read all three back
 * from it.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.AccountApi;

import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.UploadVo;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.rx.observer.ProgressObserver;
import com.valsavan.base.http.progress.ProgressRequestBody;
import com.valsavan.base.widget.ProgressImageView;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class PicUploadCallback implements FileCallback {

    final DriverAuthPresenter presenter;
    final WeakReference<ProgressImageView> imageRef;
    final int type;

    PicUploadCallback(DriverAuthPresenter presenter, WeakReference<ProgressImageView> imageRef, int type) {
        this.presenter = presenter;
        this.imageRef = imageRef;
        this.type = type;
    }

    @Override
    public void callback(boolean isSuccess, String outfile, Throwable t) {
        // A failed compression or a null output path hides the progress indicator and skips the
        // upload.
        if (!isSuccess || outfile == null) {
            if (imageRef.get() != null) {
                imageRef.get().showProgress(false);
            }
            return;
        }

        Map uploadParamsMap = new HashMap<>();
        final File file = new File(outfile);
        ProgressRequestBody requestBody = new ProgressRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file)
                , new ProgressListener(PicUploadCallback.this));

        // Uses the same multipart key format as the avatar upload: the part is named files and
        // carries the compressed file's name as its filename.
        uploadParamsMap.put("files\";filename=\"" + file.getName(), requestBody);
        presenter.mRequestBodies.add(requestBody);
        // The unwrapped UploadVo list goes to UploadResultObserver, and the presenter's activity
        // is passed to the ProgressObserver.
        RetrofitClient.createService(AccountApi.class).upload(uploadParamsMap)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<UploadVo>>(new UploadResultObserver(PicUploadCallback.this), presenter.mActivity)
                        .setCanceledOnTouchOutside(false).showProgress(false));
    }

}
