package com.hn.cc.ads;

import com.google.gson.annotations.SerializedName;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class RewardVideoConfig {
    @SerializedName("RewardVideoNoSee")
    private boolean rewardVideoNoSee;

    public native void O000O0O00OO0O0OOO0O(boolean noSee);

    public native boolean O000O0O00OO0O0OOO0O();

    @Override
    public native String toString();

    static {
        JFHgUnVp.int_(229);
    }
}
