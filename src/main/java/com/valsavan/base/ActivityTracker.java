package com.valsavan.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities and the one in the foreground; fed by the lifecycle callbacks that
 * com.valsavan.base.app.App registers.
 */
public class ActivityTracker {

    private static final List<Activity> activities = new ArrayList<>();
    private static WeakReference<Activity> foreground = new WeakReference<>(null);

    public static void onCreated(Activity activity) {
        activities.add(activity);
    }

    public static void onResumed(Activity activity) {
        foreground = new WeakReference<>(activity);
    }

    public static void onPaused(Activity activity) {
        if (foreground.get() == activity) {
            foreground = new WeakReference<>(null);
        }
    }

    public static void onDestroyed(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The resumed activity; between a pause and the next resume, the newest live one.
     */
    public static Activity getForegroundActivity() {
        Activity activity = foreground.get();
        if (activity == null && !activities.isEmpty()) {
            activity = activities.get(activities.size() - 1);
        }
        return activity;
    }

    /**
     * Finishes every live activity, which ends the app's UI.
     */
    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
