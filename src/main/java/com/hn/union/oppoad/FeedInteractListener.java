package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedInteractListener implements INativeAdvanceInteractListener {
    final Feed owner;
    static {
        NativeRegistry.register(12);
    }
    FeedInteractListener(Feed owner) {
        this.owner = owner;
    }

    @Override
    public native void onShow();
    @Override
    public native void onError(int code, String msg);
    @Override
    public native void onClick();
}
