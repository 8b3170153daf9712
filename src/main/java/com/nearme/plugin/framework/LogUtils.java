/*
 * Forwards to android.util.Log: log writes at debug level and error at error level, each with an
 * optional throwable whose stack trace is appended.
 */
package com.nearme.plugin.framework;

import android.util.Log;

public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
