/*
 * Static helpers that write one message to Android's Log at debug, warn or error level, built from
 * any number of arguments.
 */
package com.ixtavio.cmn.an.log;

import android.util.Log;

/**
 * Logs its arguments joined by spaces; a Throwable is logged with its stack trace.
 */
public final class LogTool {
    private LogTool() {
    }

    public static void debug(String tag, Object... args) {
        Log.d(tag, join(args));
    }

    public static void warn(String tag, Object... args) {
        Log.w(tag, join(args));
    }

    public static void error(String tag, Object... args) {
        Log.e(tag, join(args));
    }

    private static String join(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            // A space goes only between arguments, so none leads or trails; no arguments give an
            // empty message.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // String.valueOf writes a null argument as "null".
            sb.append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : String.valueOf(arg));
        }
        return sb.toString();
    }
}
