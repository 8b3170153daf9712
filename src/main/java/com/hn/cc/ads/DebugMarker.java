package com.hn.cc.ads;

import android.os.Environment;
import android.util.Base64;
import android.util.Log;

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
    public static void O000O0O00OO0O0OOO0O(boolean value) {
        enabled = value;
    }
    private static boolean O000O0O00OO0O0OOO0O() {
        return enabled || markerExists;
    }
    public static void O000O0O00OO0O0OOO0O(String path) {
        basePath = path;
    }
    public static void O000O0O00OO0O0OOOO0(String fileName) {
        if (O000O0O00OO0O0OOO0O()) {
            Log.v(basePath, fileName);
        }
    }
    public static void O000O0O00OO0OO0O0OO(String message) {
        if (O000O0O00OO0O0OOO0O()) {
            Log.d(basePath, message);
        }
    }
    public static void O000O0O00OO0OO0OO0O(String value) {
        if (O000O0O00OO0O0OOO0O()) {
            Log.i(basePath, value);
        }
    }
    public static void O000O0O00OO0OO0OOO0(String value) {
        if (O000O0O00OO0O0OOO0O()) {
            Log.e(basePath, value);
        }
    }
}
