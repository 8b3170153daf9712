/*
 * Writes warnings and errors to the Android log under the caller's tag.
 */
package com.heytap.mspsdk.log;

import android.util.Log;

/**
 * Log of the MSP SDK.
 */
public class MspLog {
    public static void w(String tag, String msg) {
        // A null message is logged as the text null.
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
