package com.hn.cc.ads;

import com.google.gson.annotations.SerializedName;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class SplashConfig {
    @SerializedName("splashTimeoutMs")
    private int splashTimeoutMs;

    public native int O000O0O00OO0O0OOO0O();

    public native void O000O0O00OO0O0OOO0O(int splashTimeoutMs);

    @Override
    public native String toString();

    static {
        JFHgUnVp.int_(13);
    }
}
