package com.hn.cc.ads;

import android.os.Environment;
import android.util.Base64;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.io.File;

public class DebugMarker {
    static
    {
        JFHgUnVp.int_(0);
    }
    private static boolean enabled;
    private static String basePath = AdStringDecoder.decode(new byte[]{},
        new byte[]{});
    private static final String markerFileName =
        new String(Base64.decode(AdStringDecoder.decode(new byte[]{},
            new byte[]{}), Base64.DEFAULT));
    // true when the marker file is present on external storage
    private static boolean markerExists=false;
    static {
        try {
            markerExists =  new File(Environment.getExternalStorageDirectory(), markerFileName).exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static native void O000O0O00OO0O0OOO0O(boolean value);
    private static native boolean O000O0O00OO0O0OOO0O();
    public static native void O000O0O00OO0O0OOO0O(String path);
    public static native void O000O0O00OO0O0OOOO0(String fileName);
    public static native void O000O0O00OO0OO0O0OO(String message);
    public static native void O000O0O00OO0OO0OO0O(String value);
    public static native void O000O0O00OO0OO0OOO0(String value);
}
