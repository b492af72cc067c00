/*
 * Reads and writes string values in one private preferences file through static calls, and looks
 * the file up again on each call.
 */
package app.common.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.valsavan.base.app.App;

/**
 * The app's one preferences file, such as the login token under "shared_preference_token".
 */
public class SharedPrefHelper {

    private static SharedPreferences prefs() {
        // App.context must already be set, which App does in attachBaseContext; before that this
        // throws a NullPointerException.
        return App.context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void putStringValue(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static String getStringValue(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
