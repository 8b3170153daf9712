package com.hn.cc.ads;

/** Outcome of a permission check: success when every permission is granted. */
public class ResultInfo {
    private final boolean success;

    public ResultInfo(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
