/*
 * Turns upload byte counts into a 0-to-1 fraction for the weakly held image view and logs each
 * step.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.valsavan.base.http.progress.ProgressListener;
import com.valsavan.base.util.Logger;
import com.valsavan.base.widget.ProgressImageView;

class WayBillUploadProgressListener implements ProgressListener {

    final WayBillPicUploadCallback callback;

    WayBillUploadProgressListener(WayBillPicUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(long progress, long total) {
        // This is float division, so 300 of 1200 bytes gives 0.25; a total of 0 yields NaN or
        // Infinity rather than an exception.
        float r = (float) progress / total;
        if (callback.viewReference.get() != null) {
            ((ProgressImageView) (callback.viewReference.get())).setCurrentPercent(r);
        }
        Logger.d("progress:::" + progress + "/" + total);
    }
}
