/*
 * Receives notifications tagged with an ad type and a message type as integers, plus JSON data.
 */
package com.hn.union.ad.sdk.platform;

import org.json.JSONObject;

public interface IHNSub {
    void onNotification(int adType, int msgType, JSONObject data);
}
