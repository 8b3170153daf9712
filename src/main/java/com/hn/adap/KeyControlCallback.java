package com.hn.adap;

import android.app.Activity;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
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
    public native void onSuccess(JSONObject jsonObject);

    @Override
    public native void onFailure(String s);
}
