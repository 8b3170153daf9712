/*
 * Returns the device model name as Build.MODEL reports it.
 */
package com.nearme.game.sdk.monitor.util;

import android.os.Build;

public class ModelUtil {

    public static String getModel() {
        return Build.MODEL;
    }
}
