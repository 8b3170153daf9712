/*
 * Two request entry points: a typed fetch by string type, and a request tied to a context that
 * reports through a ResultCallback.
 */
package com.hn.cc.ads;

import android.content.Context;

import org.json.JSONObject;

public interface RequestService {
    <T> T fetch(String type, ResultCallback consumer);
    void request(Context context, int type, JSONObject data, ResultCallback consumer, boolean flag);
}
