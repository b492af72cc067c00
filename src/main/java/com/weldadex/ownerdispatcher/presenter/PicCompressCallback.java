/*
 * Handles the result of compressing one document picture. On success it uploads the compressed
 * file and routes the response to UploadPicCallback, while UploadProgressListener updates the same
 * image view. The object carries the presenter, the weak image-view reference and the slot index,
 * and those two helpers read all three from it.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.AccountApi;

import com.weldadex.network.func.LogisStatusFunc;
import com.valsavan.base.api.network.ServiceFactory;
import com.valsavan.base.http.progress.ProgressRequestBody;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.widget.ProgressImageView;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

class PicCompressCallback implements FileCallback {
    final OwnerAuthPresenter owner;
    final WeakReference<ProgressImageView> viewRef;
    final int index ;

    PicCompressCallback(OwnerAuthPresenter owner, WeakReference<ProgressImageView> viewRef, int index) {
        this.owner = owner;
        this.viewRef = viewRef;
        this.index = index;
    }

    @Override
    public void callback(boolean isSuccess, String outfile, Throwable t) {
        // On a failed compression only the progress indicator is hidden; no toast is shown and no
        // upload starts.
        if (!isSuccess) {
            if (viewRef.get() != null) {
                viewRef.get().showProgress(false);
            }
            return;
        }
        Map fileParam = new HashMap<>();
        File file = new File(outfile);
        ProgressRequestBody requestFile = new ProgressRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), new UploadProgressListener(this));

        // Uses the same quoted key form as the avatar upload, built from the compressed file's
        // name.
        fileParam.put("files\";filename=\"" + file.getName(), requestFile);
        owner.requestBodies.add(requestFile);
        // The subscriber is configured with showProgress(false) and cannot be cancelled by
        // touching outside. Its List<UploadVo> results go to UploadPicCallback on the main thread.
        ServiceFactory.createService(AccountApi.class).upload(fileParam)
                .map(new LogisStatusFunc<>()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ProgressSubscriber(new UploadPicCallback(this),owner.activity).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
