/*
 * Copies each map entry onto the connection with setRequestProperty, which replaces any value
 * already set for that key; it must run before the connection connects.
 */
package com.nearme.game.sdk.monitor.net;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Puts a request's headers on its connection.
 */
public class HeaderWrapper {

    public void fillHeader(Context context, HttpURLConnection connection, Map<String, String> headers, String url) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
    }
}
