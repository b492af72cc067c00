/*
 * Uploads one compressed picture for the waybill screen. The output file becomes a single
 * multipart part wrapped in a progress body and is sent through AccountApi.upload.
 * WayBillUploadProgressListener and WayBillUploadResultSubscriber read this object's weak view
 * reference, presenter and index to update the view.
 */
package com.weldadex.ownerdispatcher.presenter;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

import app.net.api.AccountApi;

import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.UploadVo;
import com.valsavan.base.api.network.ApiClient;
import com.valsavan.base.http.progress.ProgressRequestBody;
import com.valsavan.base.rx.subscriber.ProgressSubscriber;
import com.valsavan.base.widget.ProgressImageView;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class WayBillPicUploadCallback implements FileCallback {

    final int index;
    /**
     * Weak, so the image view can be collected while work is pending; it is cast to
     * ProgressImageView and checked for null at each use.
     */
    final WeakReference viewReference;
    final WayBillPresenter presenter;

    WayBillPicUploadCallback(WayBillPresenter presenter, WeakReference reference, int index) {
        this.presenter = presenter;
        viewReference = reference;
        this.index = index;
    }

    @Override
    public void callback(boolean isSuccess, String outfile, Throwable t) {
        // On a failed compression the indicator is turned off and no request is sent.
        if (!isSuccess || outfile == null) {
            if (viewReference.get() != null) {
                ((ProgressImageView) viewReference.get()).showProgress(false);
            }
            return;
        }
        Map<String, RequestBody> files = new HashMap<>();
        // 创建 RequestBody，用于封装构建RequestBody
        File file = new File(outfile);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        ProgressRequestBody outputStreamRequestBody = new ProgressRequestBody(body, new WayBillUploadProgressListener(this));
        // For a file named a.jpg the key reads files";filename="a.jpg, so the part name also
        // carries the file name.
        files.put("files\";filename=\"" + file.getName(), outputStreamRequestBody);
        presenter.requestBodies.add(outputStreamRequestBody);
        // Subscribed on an IO thread and observed on the main thread, where the result subscriber
        // updates views.
        ApiClient.createService(AccountApi.class).upload(files)
                .map(new LogisStatusFunc<List<UploadVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber<List<UploadVo>>(new WayBillUploadResultSubscriber(this), presenter.activity)
                        .setCanceledOnTouchOutside(false)
                        .showProgress(false));
    }
}
