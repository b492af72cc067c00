/*
 * Turns one finished image compression into an upload of the resulting file through
 * AccountApi.upload. The weakly held image view and the slot position are read later by
 * WayBill2UploadProgressListener, which moves the view's percent as bytes are written, and by
 * WayBill2UploadSubscriber, which hides the progress and hands the result to the view. When
 * compression fails, only the progress is turned off.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.AccountApi;

import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.UploadVo;
import com.valsavan.base.http.progress.ProgressRequestBody;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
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

/**
 * Called by Tiny when compression finishes; it uploads the output file as one multipart part.
 */
class WayBill2PicUploadCallback implements FileCallback {
    final WayBillPresenter2 presenter;
    /**
     * Weak so that a pending compression or upload does not keep the image view alive; every
     * reader checks get() for null.
     */
    final WeakReference<ProgressImageView> reference;
    /**
     * Returned with the upload result so the view can place it on the slot that started it.
     */
    final int position;

    WayBill2PicUploadCallback(WayBillPresenter2 presenter, WeakReference<ProgressImageView> reference, int position) {
        this.presenter = presenter;
        this.reference = reference;
        this.position = position;
    }

    @Override
    public void callback(boolean isSuccess, String outfile, Throwable t) {
        // A failed compression or a missing path stops here and no request is made.
        if (!isSuccess || outfile == null) {
            if (reference.get() != null) {
                reference.get().showProgress(false);
            }
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(outfile);
        // The file body is wrapped so the bytes written drive the image view's percent through
        // WayBill2UploadProgressListener.
        ProgressRequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), new WayBill2UploadProgressListener(this));
        // the multipart part name carries the file name
        params.put("files\";filename=\"" + file.getName() , body);
        presenter.mRequestBodies.add(body);
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the subscriber touches views.
        com.valsavan.base.api.network.ApiManager.createService(AccountApi.class)
                .upload(params)
                .map(new LogisStatusFunc<List<UploadVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<UploadVo>>(new WayBill2UploadSubscriber(this), presenter.mActivity)
                        .setCanceledOnTouchOutside(false).showProgress(false));
    }
}
