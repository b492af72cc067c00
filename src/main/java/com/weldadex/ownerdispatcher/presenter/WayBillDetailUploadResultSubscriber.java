/*
 * Ends a picture upload on the waybill detail screen. The uploaded files go to the presenter's
 * view with the slot position and picture type from the compress callback, and completion hides
 * the overlay on the ProgressImageView held by that callback. The subscription joins the
 * presenter's disposables.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.UploadVo;
import com.valsavan.base.rx.subscriber.SubscriberCallback;
import com.valsavan.base.widget.ProgressImageView;
import com.ys.ownerdispatcher.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

class WayBillDetailUploadResultSubscriber implements SubscriberCallback<List<UploadVo>> {
    final WayBillDetailPicCompressCallback picCompressCallback;

    WayBillDetailUploadResultSubscriber(WayBillDetailPicCompressCallback picCompressCallback) {
        this.picCompressCallback = picCompressCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        picCompressCallback.presenter.disposables.add(d);
    }

    @Override
    public void onNext(List<UploadVo> value) {
        // Once the presenter's view is gone, the result is dropped and no toast is shown.
        if (picCompressCallback.presenter.view == null) {
            return;
        }
        picCompressCallback.presenter.view.uploadPicSuccess(value, picCompressCallback.position, picCompressCallback.type);
    }

    @Override
    public void onError(Throwable e) {
        if (picCompressCallback.presenter.view == null) {
            return;
        }
        // Only a failure code keeps the server reply and its message; a LogisApiException with
        // code NO_DATA has no reply, so like any other error it shows the generic upload failure
        // text.
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                picCompressCallback.presenter.view.showToast(logisStatusVo.getMsg());
            } else {
                picCompressCallback.presenter.view.showToast(R.string.driver_auth_upload_pic_failure);
            }
        } else {
            picCompressCallback.presenter.view.showToast(R.string.driver_auth_upload_pic_failure);
        }
    }

    @Override
    public void onCompleted() {
        if (picCompressCallback.viewRef.get() != null) {
            ((ProgressImageView) picCompressCallback.viewRef.get()).showProgress(false);
        }
    }
}
