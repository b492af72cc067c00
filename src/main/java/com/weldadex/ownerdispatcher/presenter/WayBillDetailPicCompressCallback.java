/*
 * Uploads one compressed picture of the waybill detail screen, but only while the presenter still
 * has a view. The progress body reports bytes to WayBillDetailUploadProgressListener, and the
 * request's result goes to WayBillDetailUploadResultSubscriber. Both reach back through this
 * object for the presenter, the weak view reference and the slot's position and type. A failed
 * compression just turns the view's progress off.
 */
package com.weldadex.ownerdispatcher.presenter;

import app.net.api.AccountApi;

import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.UploadVo;
import com.valsavan.base.api.network.ApiClient;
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
 * Receives Tiny's compression result and uploads the file. It carries the position and type along
 * to WayBillDetailUploadResultSubscriber.
 */
class WayBillDetailPicCompressCallback implements FileCallback {
    final WayBillDetailPresenter presenter;
    /**
     * A raw weak reference, cast to ProgressImageView at each use; it does not keep the view alive
     * and may return null.
     */
    final WeakReference viewRef;
    final int position;
    /**
     * Handed back together with position in uploadPicSuccess; this class does not interpret it.
     */
    final int type;

    WayBillDetailPicCompressCallback(WayBillDetailPresenter presenter, WeakReference viewRef, int position, int type) {
        this.presenter = presenter;
        this.viewRef = viewRef;
        this.position = position;
        this.type = type;
    }

    @Override
    public void callback(boolean success, String path, Throwable throwable) {
        // The upload is skipped entirely if the view has been detached meanwhile.
        if (presenter.view == null) {
            return;
        }
        // If compression failed or gave no path, the progress indicator is switched off and
        // nothing is uploaded.
        if (!success || path == null) {
            if (viewRef.get() != null) {
                ((ProgressImageView) viewRef.get()).showProgress(false);
            }
            return;
        }

        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(path);
        ProgressRequestBody requestBody = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("application/octet-stream"), file),new WayBillDetailUploadProgressListener(this));
        // 在 key 中拼入 multipart 的文件名
        params.put("files\";filename=\"" + file.getName(), requestBody);
        // The body is added to the presenter's progressBodies list before the request starts.
        presenter.progressBodies.add(requestBody);

        // Runs on an IO thread and delivers to the main thread, so the result subscriber can
        // update views directly.
        ApiClient.createService(AccountApi.class).upload(params)
                .map(new LogisStatusFunc<List<UploadVo>>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new WayBillDetailUploadResultSubscriber(this), presenter.activity)
                        .setCanceledOnTouchOutside(false).showProgress(false));
    }
}
