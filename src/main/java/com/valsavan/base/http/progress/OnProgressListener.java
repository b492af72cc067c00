package com.valsavan.base.http.progress;

/**
 * Another name of ProgressListener, for classes that are themselves named ProgressListener.
 */
public interface OnProgressListener extends ProgressListener {
}
