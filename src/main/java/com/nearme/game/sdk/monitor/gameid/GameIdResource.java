/*
 * Keeps the game's appId and sysId in one shared instance; a network Request delivers its answer
 * to onResponse, and appId and sysId return whatever was stored last.
 */
package com.nearme.game.sdk.monitor.gameid;

import com.nearme.game.sdk.monitor.net.request.Request;
import com.nearme.plugin.framework.LogUtils;

import org.json.JSONObject;

/**
 * The game's ids, filled from the answer to a GameIdResourceRequest.
 */
public class GameIdResource implements Request.Callback {

    private static final GameIdResource sInstance = new GameIdResource();

    /**
     * Both ids read as empty strings until a successful response has been parsed.
     */
    private String mAppId = "";
    private String mSysId = "";

    public static GameIdResource getInstance() {
        return sInstance;
    }

    public String appId() {
        return mAppId;
    }

    public String sysId() {
        return mSysId;
    }

    @Override
    public void onResponse(int code, String msg) {
        // Any status other than 200 leaves both ids as they were.
        if (code != 200) {
            return;
        }
        try {
            JSONObject js = new JSONObject(msg);
            // optString gives an empty string for a missing key, so a 200 body without appId
            // clears a previously stored one.
            mAppId = js.optString("appId");
            mSysId = js.optString("sysId");
        } catch (Throwable e) {
            // A body that is not valid JSON is only logged, and the ids keep their old values.
            LogUtils.log("GameIdResource", "onResponse:" + e);
        }
    }
}
