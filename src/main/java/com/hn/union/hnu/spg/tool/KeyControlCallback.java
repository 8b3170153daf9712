/*
 * Adapts the JsonCallback that ApiClient expects to an IHNKeyControlResultListener, forwarding the
 * success JSON and failure messages unchanged.
 */
package com.hn.union.hnu.spg.tool;

import com.hn.cc.ads.JsonCallback;
import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

class KeyControlCallback implements JsonCallback {

    /**
     * Must be non-null: both callbacks call it without a check, so a null listener throws when a
     * result arrives.
     */
    final IHNKeyControlResultListener listener;

    static {
        CommonDataNative.registerNatives(112);
    }

    KeyControlCallback(IHNKeyControlResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        listener.onSuccess(jsonObject);
    }

    @Override
    public void onFailure(String msg) {
        listener.onFailure(msg);
    }
}
