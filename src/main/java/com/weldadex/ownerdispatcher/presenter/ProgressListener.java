/*
 * Converts upload byte counts into a fraction for the preview view that PicUploadCallback holds,
 * and logs the raw counts.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.valsavan.base.http.progress.OnProgressListener;
import com.valsavan.base.util.Logger;

class ProgressListener implements OnProgressListener {


    final PicUploadCallback callback;

    ProgressListener(PicUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(long bytesWritten, long contentLength) {
        // For example, 3000 of 12000 bytes gives 0.25. The view is skipped when its weak reference
        // has been cleared.
        float percent = (float) bytesWritten / contentLength;
        if (callback.imageRef.get() != null) {
            callback.imageRef.get().setCurrentPercent(percent);
        }
        Logger.d("progress:::" + bytesWritten + "/" + contentLength);
    }
}
