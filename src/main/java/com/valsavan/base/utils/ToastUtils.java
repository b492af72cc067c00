/*
 * Shows a short toast through App.context rather than an activity, so any caller can use it.
 */
package com.valsavan.base.utils;

import android.widget.Toast;

import com.valsavan.base.app.App;

public class ToastUtils {

    public static void showShortlToast(String msg) {
        Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
    }
}
