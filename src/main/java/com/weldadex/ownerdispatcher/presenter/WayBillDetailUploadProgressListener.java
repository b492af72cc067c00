/*
 * Sends upload progress on the waybill detail screen to the ProgressImageView held by the compress
 * callback. Each pair of byte counts becomes a float fraction, for example 3 of 4 gives 0.75,
 * which the view clamps to 0..1 and redraws as its mask and percentage.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.valsavan.base.http.progress.ProgressListener;
import com.valsavan.base.util.Logger;
import com.valsavan.base.widget.ProgressImageView;

class WayBillDetailUploadProgressListener implements ProgressListener {
    final WayBillDetailPicCompressCallback picCompressCallback;

    WayBillDetailUploadProgressListener(WayBillDetailPicCompressCallback picCompressCallback) {
        this.picCompressCallback = picCompressCallback;
    }

    @Override
    public void onProgress(long current, long total) {
        float percent = (float) current / total;
        if (picCompressCallback.viewRef.get() != null) {
            ((ProgressImageView) picCompressCallback.viewRef.get()).setCurrentPercent(percent);
        }
        Logger.d("progress:::" + current + "/" + total);
    }
}
