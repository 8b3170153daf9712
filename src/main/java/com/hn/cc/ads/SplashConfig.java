package com.hn.cc.ads;

import com.google.gson.annotations.SerializedName;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class SplashConfig {
    @SerializedName("splashTimeoutMs")
    private int splashTimeoutMs;

    public int O000O0O00OO0O0OOO0O() {
        return splashTimeoutMs;
    }

    public void O000O0O00OO0O0OOO0O(int splashTimeoutMs) {
        this.splashTimeoutMs = splashTimeoutMs;
    }

    @Override
    public String toString() {
        return "SplashConfig{splashTimeoutMs=" + splashTimeoutMs + "}";
    }

    static {
        JFHgUnVp.int_(13);
    }
}
