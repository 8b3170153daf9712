/*
 * Handles one key-control lookup started in PayAgent.onMainActivityCreate. When the returned JSON
 * has this key set to true, it asks the agent to request verified real-name info. A failure is
 * only logged, with the key prefixed to the message.
 */
package com.hn.adap;

import android.app.Activity;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.hn.union.hnu.spg.tool.LogTool;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

import org.json.JSONObject;

class KeyControlCallback implements IHNKeyControlResultListener {
    final PayAgent agent;
    final String key;
    final Activity activity;

    static {
        NativeLoader.registerNatives(17);
    }

    KeyControlCallback(PayAgent agent, String key, Activity activity) {
        this.agent = agent;
        this.key = key;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // optBoolean yields false when the key is absent or not a boolean, so a missing entry
        // skips the request.
        if (jsonObject.optBoolean(key)) {
            agent.getRealNameInfo(activity, jsonObject.optString(key));
        }
    }

    @Override
    public void onFailure(String s) {
        LogTool.e(key + " " + s);
    }
}
