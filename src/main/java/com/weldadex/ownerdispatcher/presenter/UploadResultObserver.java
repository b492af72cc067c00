/*
 * Handles the outcome of a driver picture upload started by PicUploadCallback. It reaches the
 * presenter's view, its disposables and the picture type through that callback. Success passes the
 * UploadVo list and the type to the DriverDetailView, and failure shows a server message or a
 * generic toast.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.ownerdispatcher.view.DriverDetailView;
import com.valsavan.base.BaseView;
import com.valsavan.base.rx.observer.ObserverListener;
import com.ys.ownerdispatcher.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

class UploadResultObserver implements ObserverListener<List<UploadVo>> {

    final PicUploadCallback callback;

    UploadResultObserver(PicUploadCallback presenter) {
        this.callback = presenter;
    }

    @Override
    public void onCompleted() {
        // Completion hides the preview's progress indicator, if the view is still referenced.
        if (callback.imageRef.get() != null) {
            callback.imageRef.get().showProgress(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        BaseView view = callback.presenter.mView;
        if (view == null) {
            return;
        }
        // Shows the server message from a LogisApiException when it has one, otherwise
        // owner_auth_upload_pic_failure.
        if (e instanceof LogisApiException) {
            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
            if (statusVo != null && statusVo.getMsg() != null) {
                callback.presenter.mView.showToast(statusVo.getMsg());
            } else {
                callback.presenter.mView.showToast(R.string.owner_auth_upload_pic_failure);
            }
        } else {
            ((DriverDetailView) view).showToast(R.string.owner_auth_upload_pic_failure);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        callback.presenter.mDisposables.add(d);
    }

    @Override
    public void onNext(List<UploadVo> uploadVoList) {
        // The cast relies on the presenter's view being a DriverDetailView, which matches
        // DriverAuthPresenter's type parameter. The type tells the view which picture the returned
        // list belongs to.
        BaseView view = callback.presenter.mView;
        if (view == null) {
            return;
        }
        ((DriverDetailView) view).uploadPicSuccess(uploadVoList, callback.type);
    }
}
