package com.valsavan.base.http.progress;

/**
 * Told how much of an upload body has been written; called on OkHttp's writer thread.
 */
public interface ProgressListener {

    void onProgress(long bytesWritten, long contentLength);
}
