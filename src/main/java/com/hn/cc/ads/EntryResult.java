package com.hn.cc.ads;

import com.hn.union.ad.sdk.platform.HNAdError;

import java.util.List;

/** The platform entries named in the settings file, or the error of reading it. */
public class EntryResult {
    private final List<EntryInfo> entries;
    private final HNAdError error;

    public EntryResult(List<EntryInfo> entries, HNAdError error) {
        this.entries = entries;
        this.error = error;
    }

    public List<EntryInfo> getEntries() {
        return entries;
    }

    public HNAdError getError() {
        return error;
    }
}
