/*
 * Screen-size helpers and phone-number checks. dp2px uses the system display density,
 * getWindowWidth uses the default display of the given context, and getVerCode reads the package
 * info through App.context. The number checks are regular-expression matches that return false for
 * null.
 */
package com.valsavan.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.valsavan.base.app.App;

import java.util.regex.Pattern;

public class ScreenUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** Landline with optional area code and extension, e.g. 010-12345678 or 0571-1234567-89. */
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density
        // 2.75, 10dp gives 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /** A mobile or landline number. */
    public static boolean isTelphone(String text) {
        // A null text fails both checks, because isMobile also tests for null first.
        return isMobile(text) || (text != null && LANDLINE.matcher(text).matches());
    }

    /** The app's versionCode, or 0 if it cannot be read. */
    @SuppressWarnings("deprecation")
    public static int getVerCode() {
        try {
            return App.context.getPackageManager().getPackageInfo(App.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
