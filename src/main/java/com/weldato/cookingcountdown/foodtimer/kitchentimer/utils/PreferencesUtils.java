/*
 * Static wrappers that each open the default preferences for the given context and perform one
 * read or write.
 */
package com.weldato.cookingcountdown.foodtimer.kitchentimer.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default SharedPreferences.
 */
public class PreferencesUtils {
    public static boolean getBooleanPreference(String key, Context context, boolean defaultValue) {
        // The default value is returned when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void saveBooleanPreferences(String key, boolean value, Context context) {
        // apply updates memory at once and writes to disk in the background, so a read made
        // straight afterwards sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void saveStringPreferences(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
