package com.cyrira.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrira.CyriRaApplication;

/**
 * SharedPreferences by file name and key. The first argument of every method is the name of the
 * preferences file.
 */
public class SPUtil {

    private static Context context;

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    private static SharedPreferences getSp(String spName) {
        // Calls made before init fall back to the application.
        if (context == null) {
            init(CyriRaApplication.getInstance());
        }
        if (context == null) {
            throw new IllegalStateException("SPUtil.init(Context) has not been called");
        }
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static String get(String spName, String key, String def) {
        return getSp(spName).getString(key, def);
    }

    public static long get(String spName, String key, long def) {
        return getSp(spName).getLong(key, def);
    }

    public static void put(String spName, String key, String value) {
        getSp(spName).edit().putString(key, value).apply();
    }

    public static void put(String spName, String key, long value) {
        getSp(spName).edit().putLong(key, value).apply();
    }

    /**
     * Removes every key of the file.
     */
    public static void clear(String spName) {
        getSp(spName).edit().clear().apply();
    }
}
