package com.hn.cc.ads;

/** Outcome of an ad-event report sent to the server. */
public class RequestResult {
    private final boolean success;
    private final String msg;

    public RequestResult(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
