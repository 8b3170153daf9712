package com.hn.union.ad.sdk.api;

public enum HNAdType {
    BANNER("Banner"),
    INTERSTITIAL("Interstitial"),
    REWARD_VIDEO("RewardVideo"),
    FULL_VIDEO("FullVideo"),
    SPLASH("Splash"),
    FEED("Feed");

    private final String clsNm;

    HNAdType(String clsNm) {
        this.clsNm = clsNm;
    }

    /** Simple name of the class that serves this type in a platform entry's package. */
    public String getClsNm() {
        return clsNm;
    }
}
