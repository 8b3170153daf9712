package com.hn.union.hnu.spg.tool;

import com.hn.cc.ads.SimpleCallback;
import com.hn.union.hnu.spg.intface.IHNUserDataEventResultListener;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

/**
 * Adapts ApiClient's SimpleCallback to an IHNUserDataEventResultListener, forwarding success and
 * failure messages. A null listener is allowed, and both outcomes are then dropped.
 */
class UserDataEventCallback implements SimpleCallback {
    final IHNUserDataEventResultListener listener;

    static {
        CommonDataNative.registerNatives(9);
    }

    UserDataEventCallback(IHNUserDataEventResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onFailure(String msg) {
        if (listener != null) {
            listener.onFailure(msg);
        }
    }
}
