package com.viewhook.core;

import android.view.View;

/**
 * Called on a view just before it gets its click listener; a point where click tracking can be
 * attached. Nothing is attached in this app.
 */
public class ViewHook {

    public static void hookView(View view) {
    }
}
