/*
 * String settings kept in the private SharedPreferences file spUtils, which is reached through
 * BaseApplication's context, so this works only after the application's onCreate has run.
 */
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * The app's stored settings, as strings.
 */
public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils() {
        sp = BaseApplication.getAppContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        // Each call builds a new wrapper, but every wrapper reads and writes the same file.
        return new SPUtils();
    }

    /**
     * @return the stored value, or "" when there is none
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        sp.edit().putString(key, value).apply();
    }
}
