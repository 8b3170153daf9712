/*
 * Wraps android.util.Log so messages are printed only when logging is on. Logging is on when
 * setEnabled turned it on, or when a marker file was found on external storage at class load. The
 * tag and the file name are decoded strings set at class load; setTag can replace the tag.
 */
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
    private static String tag = AdStringDecoder.decode(new byte[]{},
        new byte[]{});
    /**
     * The file name is the Base64 decoding of the decoded string, so that string must hold valid
     * Base64 for the class to load.
     */
    private static final String markerFileName =
        new String(Base64.decode(AdStringDecoder.decode(new byte[]{},
            new byte[]{}), Base64.DEFAULT));
    // true when the marker file is present on external storage
    private static boolean markerExists=false;
    static {
        try {
            // Checked once at class load: a file created later is not noticed until the process
            // restarts, and any exception leaves the flag false.
            markerExists =  new File(Environment.getExternalStorageDirectory(), markerFileName).exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setEnabled(boolean value) {
        enabled = value;
    }
    /**
     * Either flag is enough, so setEnabled(false) does not stop logging while the marker file
     * exists.
     */
    private static boolean isEnabled() {
        return enabled || markerExists;
    }
    public static void setTag(String tag) {
        DebugMarker.tag = tag;
    }
    public static void v(String message) {
        if (isEnabled()) {
            Log.v(tag, message);
        }
    }
    public static void d(String message) {
        if (isEnabled()) {
            Log.d(tag, message);
        }
    }
    public static void i(String message) {
        if (isEnabled()) {
            Log.i(tag, message);
        }
    }
    public static void e(String message) {
        if (isEnabled()) {
            Log.e(tag, message);
        }
    }
}
