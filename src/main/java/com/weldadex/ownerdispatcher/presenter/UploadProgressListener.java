/*
 * Turns upload byte counts into a fraction for the picture's progress view, reached through the
 * PicCompressCallback's weak reference, and logs each update.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.valsavan.base.http.progress.ProgressListener;
import com.valsavan.base.util.Logger;

class UploadProgressListener implements ProgressListener {

    final PicCompressCallback compressCallback;

    UploadProgressListener(PicCompressCallback compressCallback) {
        this.compressCallback = compressCallback;
    }

    @Override
    public void onProgress(long progress, long max) {
        // Float division, so 512 of 2048 bytes gives 0.25.
        float percent = progress * 1.0f / max;
        if (compressCallback.viewRef.get()!=null) {
            compressCallback.viewRef.get().setCurrentPercent(percent);
        }
        Logger.d("progress:::" + progress + "/" + max);
    }
}
