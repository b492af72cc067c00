/*
 * Receives the result of a waybill picture upload for the callback's presenter. The uploaded files
 * go to the view together with the callback's slot position, a failure becomes a toast, and
 * completion hides the progress overlay on the image. The subscription is added to the presenter's
 * composite disposable.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.ownerdispatcher.view.CompanyView;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.ys.ownerdispatcher.R;

import java.util.List;

class WayBill2UploadSubscriber implements SubscriberListener<List<UploadVo>> {
    final WayBill2PicUploadCallback callback;

    WayBill2UploadSubscriber(WayBill2PicUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        if (callback.reference.get() != null) callback.reference.get().showProgress(false);
    }

    @Override
    public void onError(Throwable e) {
        if (callback.presenter.mView == null) return;
        // Only a failure code keeps the server reply, so its message is shown; a LogisApiException
        // with code NO_DATA keeps none, so it and any other error show the generic upload failure
        // text.
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                callback.presenter.mView.showToast(logisStatusVo.getMsg());
            } else {
                callback.presenter.mView.showToast(R.string.driver_auth_upload_pic_failure);
            }
        } else {
            callback.presenter.mView.showToast(R.string.driver_auth_upload_pic_failure);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        callback.presenter.mCompositeDisposable.add(d);
    }

    @Override
    public void onNext(List<UploadVo> uploadVos) {
        // The presenter's view is cast to CompanyView, the type that takes the uploaded files with
        // their position.
        if (callback.presenter.mView == null) return;
        ((CompanyView)callback.presenter.mView).uploadPicSuccess(uploadVos, callback.position);
    }
}
