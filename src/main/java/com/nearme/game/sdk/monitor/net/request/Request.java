/*
 * Defines what NetworkManager needs from a request: URL, method, headers, callback and an optional
 * body; body() feeds the log line and bodyBytes() the POST payload, both empty by default.
 */
package com.nearme.game.sdk.monitor.net.request;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public abstract class Request {
    public HashMap<String, String> headers = new HashMap<>();

    public HashMap<String, String> bodys = new HashMap<>();

    public abstract String url() ;

    public abstract String method() ;

    public byte[] bodyBytes() throws UnsupportedEncodingException {
        return new byte[0];
    }

    public String body() {
        return "";
    }

    public abstract Callback callback();


    public interface Callback {
        void onResponse(int code, String msg);
    }
}
