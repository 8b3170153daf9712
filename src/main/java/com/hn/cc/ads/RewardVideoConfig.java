/*
 * Gson model for the boolean under the JSON key RewardVideoNoSee; it stays false when the key is
 * absent.
 */
package com.hn.cc.ads;

import com.google.gson.annotations.SerializedName;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class RewardVideoConfig {
    @SerializedName("RewardVideoNoSee")
    private boolean rewardVideoNoSee;

    public void setRewardVideoNoSee(boolean noSee) {
        this.rewardVideoNoSee = noSee;
    }

    public boolean isRewardVideoNoSee() {
        return rewardVideoNoSee;
    }

    @Override
    public String toString() {
        return "RewardVideoConfig{rewardVideoNoSee=" + rewardVideoNoSee + "}";
    }

    static {
        JFHgUnVp.int_(229);
    }
}
