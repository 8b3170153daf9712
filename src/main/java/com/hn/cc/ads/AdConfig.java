package com.hn.cc.ads;

import org.json.JSONObject;

/** What one ad request runs on: the game's position, the platform that serves it and its params. */
public class AdConfig {
    private final String posId;
    private final String sdkNm;
    private final JSONObject params;

    public AdConfig(String posId, String sdkNm, JSONObject params) {
        this.posId = posId;
        this.sdkNm = sdkNm;
        this.params = params;
    }

    public String getPosId() {
        return posId;
    }

    public String getSdkNm() {
        return sdkNm;
    }

    public JSONObject getParams() {
        return params;
    }
}
