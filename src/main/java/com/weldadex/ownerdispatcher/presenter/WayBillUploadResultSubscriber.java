/*
 * Receives the outcome of one picture upload. Success hands the results and the slot index to the
 * presenter's view, errors become a toast, and completion hides the image view's progress. Its
 * disposable is collected by the presenter.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.UploadVo;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

class WayBillUploadResultSubscriber implements SubscriberListener<List<UploadVo>> {

    final WayBillPicUploadCallback callback;

    WayBillUploadResultSubscriber(WayBillPicUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        // The image view may already be collected, so the indicator is hidden only when the
        // reference still resolves.
        if (callback.viewReference.get() != null) {
            ((ProgressImageView) (callback.viewReference.get())).showProgress(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Nothing is shown once the view has detached, and a server message wins over the generic
        // failure string.
        if (callback.presenter.view == null) return;
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatus = ((LogisApiException) e).getLogisStatusVo();
            if (logisStatus != null && logisStatus.getMsg() != null) {
                callback.presenter.view.showToast(logisStatus.getMsg());
            } else {
                callback.presenter.view.showToast(R.string.driver_auth_upload_pic_failure);
            }
        } else {
            callback.presenter.view.showToast(R.string.driver_auth_upload_pic_failure);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the presenter's disposables alongside its other subscriptions.
        callback.presenter.disposables.add(d);
    }

    @Override
    public void onNext(List<UploadVo> result) {
        if (callback.presenter.view == null) return;
        callback.presenter.view.uploadPicSuccess(result, callback.index);
    }
}
