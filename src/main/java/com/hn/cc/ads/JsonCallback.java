/*
 * Receives a parsed JSON object on success, or a message on failure.
 */
package com.hn.cc.ads;

import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(JSONObject result);
    void onFailure(String message);
}
