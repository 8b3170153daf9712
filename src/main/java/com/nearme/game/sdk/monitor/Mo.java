/*
 * Holds the static context that InternalSDKApi.init sets, and uses it to read and write strings in
 * the private game_sdk_monitor preferences file.
 */
package com.nearme.game.sdk.monitor;

import android.content.Context;

/**
 * The monitor's context and its cache in SharedPreferences.
 */
public class Mo {

    private static final String SP_NAME = "game_sdk_monitor";

    public static Context context;

    /**
     * Returns defValue, without opening preferences, while no context is set.
     */
    public static String contentFromSp(String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * With no context the value is dropped without notice; apply updates the in-memory copy at
     * once and writes to disk later.
     */
    public static void write(String key, String value) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
