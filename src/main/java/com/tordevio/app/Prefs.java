/*
 * Keeps the logged-in identity under one key of a private preferences file named Prefs;
 * getIdentity returns null until setIdentity has stored a value.
 */
package com.tordevio.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences: the identity of the user who logged in, or null.
 */
public class Prefs {
    private static final String PREFS_NAME = "Prefs";
    private static final String KEY_IDENTITY = "identity";

    public static String getIdentity(Context inContext) {
        return getPrefs(inContext).getString(KEY_IDENTITY, null);
    }

    public static void setIdentity(Context inContext, String identity) {
        SharedPreferences.Editor editor = getPrefs(inContext).edit();
        editor.putString(KEY_IDENTITY, identity);
        // commit writes synchronously, so a getIdentity call right after, such as the next scan
        // launch, sees the new value.
        editor.commit();
    }

    private static SharedPreferences getPrefs(Context inContext) {
        return inContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
