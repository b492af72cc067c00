package com.weldadex.ownerdispatcher.presenter;

import com.valsavan.base.net.progress.ProgressListener;
import com.valsavan.base.util.LogUtils;

class UploadProgressListener implements ProgressListener {

    final PicCompressCallback compressCallback;

    UploadProgressListener(PicCompressCallback compressCallback) {
        this.compressCallback = compressCallback;
    }

    @Override
    public void onProgress(long progress, long max) {
        // This is the fraction sent: 256 of 1024 bytes gives 0.25. The view is skipped once it has
        // been collected.
        float percent = progress * 1.0f / max;
        if (compressCallback.viewRef.get()!=null) {
            compressCallback.viewRef.get().setCurrentPercent(percent);
        }
        LogUtils.d("progress:::" + progress + "/" + max);
    }
}
