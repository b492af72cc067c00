/*
 * Receives the result of one document picture upload and passes it to the presenter's view,
 * together with the slot index held by the PicCompressCallback it was created with. It also
 * registers the subscription with the presenter and hides that picture's progress indicator on
 * completion.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.UploadVo;
import com.valsavan.base.rx.subscriber.SubscriberListener;
import com.ys.ownerdispatcher.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

class UploadPicCallback implements SubscriberListener<List<UploadVo>> {
    final PicCompressCallback compressCallback;

    UploadPicCallback(PicCompressCallback compressCallback) {
        this.compressCallback = compressCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        compressCallback.owner.disposables.add(d);
    }

    @Override
    public void onCompleted() {
        if (compressCallback.viewRef.get()!=null) {
            compressCallback.viewRef.get().showProgress(false);
        }
    }

    @Override
    public void onError(final Throwable e) {
        // A detached view means the error is dropped. Otherwise the server's status message is
        // preferred over the fixed owner_auth_upload_pic_failure text.
        if (compressCallback.owner.view == null)
            return;
        if (e instanceof LogisApiException) {

            String errorInfo;
            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
            if (statusVo != null && statusVo.getMsg() != null) {
                errorInfo = statusVo.getMsg();
                compressCallback.owner.view.showToast(errorInfo);
            } else {
                compressCallback.owner.view.showToast(R.string.owner_auth_upload_pic_failure);
            }
        } else {
            compressCallback.owner.view.showToast(R.string.owner_auth_upload_pic_failure);
        }
    }

    @Override
    public void onNext(List<UploadVo> uploadVos) {
        // The whole UploadVo list goes to the view unchanged, and index identifies which picture
        // it belongs to.
        if (compressCallback.owner.view == null)
            return;
        compressCallback.owner.view.uploadPicSuccess(uploadVos, compressCallback.index);
    }
}
