package com.heytap.msp.opos.sv.interapi.dp.bean;

import java.io.Serializable;

/**
 * The outcome of a deep-link request: a code from DpErrorCode or the service's own codes, and a message.
 */
public class DeepLinkResult implements Serializable {
    private final int code;
    private final String msg;

    public DeepLinkResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "DeepLinkResult{code=" + code + ", msg='" + msg + "'}";
    }
}
