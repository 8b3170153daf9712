package com.hn.cc.ads;

import org.json.JSONObject;

/** One platform entry named in the settings file: its SDK name, entry class and init params. */
public class EntryInfo {
    private final String sdkNm;
    private final String clsNm;
    private final JSONObject params;

    public EntryInfo(String sdkNm, String clsNm, JSONObject params) {
        this.sdkNm = sdkNm;
        this.clsNm = clsNm;
        this.params = params;
    }

    public String getSdkNm() {
        return sdkNm;
    }

    public String getClsNm() {
        return clsNm;
    }

    public JSONObject getParams() {
        return params;
    }
}
