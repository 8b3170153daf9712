package com.hn.cc.ads;

/** What one ad request runs on: the platform that serves it. */
public class AdConfig {
    private final String sdkNm;

    public AdConfig(String sdkNm) {
        this.sdkNm = sdkNm;
    }

    public String getSdkNm() {
        return sdkNm;
    }
}
