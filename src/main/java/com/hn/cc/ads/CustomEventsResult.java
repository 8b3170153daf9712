package com.hn.cc.ads;

import com.hn.union.ad.sdk.api.HNEventInfo;
import com.hn.union.ad.sdk.platform.HNAdError;

import java.util.List;

/** The custom event switches from the server, or the error of their request. */
public class CustomEventsResult {
    private final List<HNEventInfo> events;
    private final HNAdError error;

    public CustomEventsResult(List<HNEventInfo> events, HNAdError error) {
        this.events = events;
        this.error = error;
    }

    public List<HNEventInfo> getEvents() {
        return events;
    }

    public HNAdError getError() {
        return error;
    }
}
