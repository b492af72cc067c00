/*
 * Writes debug lines under the fixed tag "Logger" and error lines under the tag the caller passes.
 */
package com.valsavan.base.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "Logger";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
