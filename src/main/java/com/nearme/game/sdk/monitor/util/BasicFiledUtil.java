/*
 * Gathers the device model, Android release, ROM version and the calling app's version code into a
 * new map and passes it to the callback before basicFields returns.
 */
package com.nearme.game.sdk.monitor.util;

import android.content.Context;
import android.os.Build;

import com.nearme.game.sdk.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The device and app fields that every track event carries.
 */
public class BasicFiledUtil {

    /**
     * Receives the filled map; each call builds a new one.
     */
    public interface Callback {
        void onFields(Map<String, String> fields);
    }

    public static void basicFields(Context context, Callback callback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("model", ModelUtil.getModel());
        fields.put("osVersion", Build.VERSION.RELEASE);
        fields.put("romVersion", DeviceUtil.getMobileRomVersion());
        // Reads the version code of this app's own package and stores it as decimal text.
        fields.put("appVersion", "" + DeviceUtil.getVersionCode(context, context.getPackageName()));
        callback.onFields(fields);
    }
}
