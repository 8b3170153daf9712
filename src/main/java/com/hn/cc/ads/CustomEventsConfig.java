/*
 * Gson model for a JSON object whose customEvents array becomes this list; the getter returns null
 * when the key is absent.
 */
package com.hn.cc.ads;

import com.google.gson.annotations.SerializedName;
import com.hn.union.ad.sdk.api.HNEventInfo;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.List;

public class CustomEventsConfig {
    @SerializedName("customEvents")
    private List<HNEventInfo> customEvents;

    public List<HNEventInfo> getCustomEvents() {
        return customEvents;
    }

    static {
        JFHgUnVp.int_(257);
    }
}
