/*
 * Logs under one TAG. i, w and d print only when isDebug holds, while e always prints. Debug
 * output turns on through the compile-time DEBUG flag or when a marker file exists at
 * debugFilePath on external storage. That file is checked on every call, so creating or deleting
 * it takes effect without a restart.
 */
package com.hn.union.hnu.spg.tool;

import android.os.Environment;
import android.util.Log;

import com.hn.cc.ads.ByteStringCodec;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.io.File;

public class LogTool {
    public static final boolean DEBUG = false;
    public final static String TAG;

    private final static String logFileName;
    private static final String debugFilePath;

    static {
        CommonDataNative.registerNatives(53);
        TAG = ByteStringCodec.decode(new byte[]{}, new byte[]{});
        logFileName = ByteStringCodec.decode(new byte[]{}, new byte[]{});
        // Built once at class load, rooted at the external storage directory.
        debugFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                ByteStringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isDebug() {
        return DEBUG || ifDebugFileExist();
    }

    public static boolean ifDebugFileExist() {
        return new File(debugFilePath).exists();
    }

    public static void i(String info) {
        if (isDebug()) {
            Log.i(TAG, info);
        }
    }

    public static void w(String warn) {
        if (isDebug()) {
            Log.w(TAG, warn);
        }
    }

    public static void d(String debug) {
        if (isDebug()) {
            Log.d(TAG, debug);
        }
    }

    public static void e(String error) {
        Log.e(TAG, error);
    }

}
