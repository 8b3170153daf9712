/*
 * Reads the Android ID through the context held in Mo, giving an empty string when no context is
 * set or the system returns null.
 */
package com.nearme.game.sdk.monitor.util;

import android.provider.Settings;

import com.nearme.game.sdk.monitor.Mo;

public class HeytapIdUtil {

    public static String getAndroidId() {
        if (Mo.context == null) {
            return "";
        }
        String id = Settings.Secure.getString(Mo.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
