package com.hn.cc.ads;

/** Outcome of an HTTP request: the response code and body, or the failure's message. */
public class AdResult {
    private final int code;
    private final String data;
    private final String errMsg;

    public AdResult(int code, String data, String errMsg) {
        this.code = code;
        this.data = data;
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
