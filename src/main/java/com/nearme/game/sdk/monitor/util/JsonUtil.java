/*
 * Wraps a string map as a JSONObject for use as a request body.
 */
package com.nearme.game.sdk.monitor.util;

import java.util.Map;

import org.json.JSONObject;

public class JsonUtil {

    public static JSONObject body(Map<String, String> map) {
        return new JSONObject(map);
    }
}
