package com.weldadex.ownerdispatcher.presenter;

import com.valsavan.base.rx.subscriber.ProgressListener;
import com.valsavan.base.utils.Logger;
import com.valsavan.base.widget.ProgressImageView;

class UploadProgressListener implements ProgressListener {

    final PicUploadCallback callback;

    UploadProgressListener(PicUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(long progress, long total) {
        float r = (float) progress / total;
        if (callback.viewReference.get() != null) {
            ((ProgressImageView) (callback.viewReference.get())).setCurrentPercent(r);
        }
        Logger.d("progress:::" + progress + "/" + total);
    }
}
