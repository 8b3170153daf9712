package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedLoadCallbackHolder implements Entry.InitCallback {
    final Feed owner;
    final IHNAdListener listener;
    final String key;
    final boolean flag;
    static {
        NativeRegistry.register(68);
    }
    FeedLoadCallbackHolder(Feed owner, IHNAdListener listener, String key, boolean flag) {
        this.owner = owner;
        this.listener = listener;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public native void onSuccess();
    @Override
    public native void onFailed(String msg);
}
