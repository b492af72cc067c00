package common.tools.res;

import android.content.Context;

/**
 * Holds the application context for resource look-ups; set once in App.onCreate.
 */
public class AppResources {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
