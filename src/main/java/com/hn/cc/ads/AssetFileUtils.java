package com.hn.cc.ads;

import android.content.Context;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetFileUtils {
    public static native void O000O0O00OO0O0OOO0O(Context context, String assetName, File outputFile, boolean allowOverwrite);

    public static native void O000O0O00OO0O0OOO0O(Context context, String assetName, File outputFile);

    public static native long O000O0O00OO0O0OOO0O(InputStream input, OutputStream output);

    public static native void O000O0O00OO0O0OOO0O(Closeable closeable);

    public static native byte[] O000O0O00OO0O0OOO0O(Context context, String assetName);

    public static native String O000O0O00OO0OO0O0OO(Context context, String assetName);

    public static native InputStream O000O0O00OO0O0OOOO0(Context context, String assetName);

    static {
        JFHgUnVp.int_(63);
    }
}
