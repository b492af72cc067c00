/*
 * Static helpers over a private SharedPreferences file named login_info that holds two strings.
 * savePassword always writes the name, and writes the password only when remember is set, an empty
 * string otherwise. readPassword returns both with "" for any missing entry, so a password that
 * was not remembered and one that was cleared read the same.
 */
package com.weldadex.ownerdispatcher.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login name and password remembered for the login screen's auto-fill.
 */
public final class PasswordStore {
    private static final String FILE = "login_info";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";

    private PasswordStore() {
    }

    /**
     * {username, password}; a missing entry is "".
     */
    public static String[] readPassword(Context context) {
        SharedPreferences sp = prefs(context);
        return new String[]{sp.getString(KEY_USERNAME, ""), sp.getString(KEY_PASSWORD, "")};
    }

    public static void savePassword(Context context, String username, String password, boolean remember) {
        // apply commits in the background, but reads through the same preferences see the new
        // values at once.
        prefs(context).edit()
                .putString(KEY_USERNAME, username)
                .putString(KEY_PASSWORD, remember ? password : "")
                .apply();
    }

    /**
     * Forgets the password and keeps the name.
     */
    public static void clearPassword(Context context) {
        // After the removal, readPassword returns "" for the password and the saved name.
        prefs(context).edit().remove(KEY_PASSWORD).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
