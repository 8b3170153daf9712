package com.hn.cc.ads;

/** Outcome of a permission check: success when every permission is granted, else the missing ones. */
public class ResultInfo {
    private final boolean success;
    private final String[] missing;

    public ResultInfo(boolean success, String[] missing) {
        this.success = success;
        this.missing = missing;
    }

    public boolean isSuccess() {
        return success;
    }

    public String[] getMissing() {
        return missing;
    }
}
