/*
 * Gson model for the splash timeout in milliseconds; it stays 0 when the JSON key is absent.
 */
package com.hn.cc.ads;

import com.google.gson.annotations.SerializedName;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class SplashConfig {
    @SerializedName("splashTimeoutMs")
    private int splashTimeoutMs;

    public int getSplashTimeoutMs() {
        return splashTimeoutMs;
    }

    public void setSplashTimeoutMs(int splashTimeoutMs) {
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
