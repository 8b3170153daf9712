package com.hn.union.hnu.spg.tool;

import android.os.Environment;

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
        debugFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                ByteStringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static native boolean isDebug();

    public static native boolean ifDebugFileExist();

    public static native void i(String info);

    public static native void w(String warn);

    public static native void d(String debug);

    public static native void e(String error);

}
