/*
 * Publishes the application context through static fields and passes each activity's created,
 * resumed, paused and destroyed events to ActivityTracker; the started, stopped and save-state
 * events are ignored. attachBaseContext sets the fields first and onCreate sets them again.
 */
package com.valsavan.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.valsavan.base.ActivityTracker;

public class App extends Application {
    /**
     * The application context under the names the callers use; all are set in attachBaseContext.
     */
    public static Context context;
    /**
     * Set only in attachBaseContext, to the Application object itself.
     */
    public static App instance;
    public static Context a;
    public static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        // Set here, ahead of onCreate, so code that runs while the app is still being attached
        // already finds a context.
        context = a = appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reassigned with getApplicationContext() once the application has been fully created.
        context = a = appContext = getApplicationContext();
        // Without this registration ActivityTracker stays empty: getForegroundActivity returns
        // null and finishAll finishes nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityTracker.onCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityTracker.onResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // ActivityTracker clears its foreground entry only if this activity is the one
                // that was last resumed.
                ActivityTracker.onPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Drops the activity from the live list, so neither finishAll nor the foreground
                // fallback sees it again.
                ActivityTracker.onDestroyed(activity);
            }
        });
    }
}
