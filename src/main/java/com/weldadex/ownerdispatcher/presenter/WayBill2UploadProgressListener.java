/*
 * Passes each upload step of a waybill picture to the image view held by the callback as a
 * fraction, and logs the byte counts.
 */
package com.weldadex.ownerdispatcher.presenter;

import com.valsavan.base.http.progress.ProgressListener;

import com.valsavan.base.util.Logger;

class WayBill2UploadProgressListener implements ProgressListener {
    final WayBill2PicUploadCallback callback;

    WayBill2UploadProgressListener(WayBill2PicUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(long progress, long total) {
        // The cast comes before the division, so 512 of 2048 gives 0.25 (25%) rather than an
        // integer 0.
        float percent = (float) progress / total;
        if(callback.reference.get() != null) callback.reference.get().setCurrentPercent(percent);
        Logger.d("progress:::" +  progress + "/" + total);
    }
}
