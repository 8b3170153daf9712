package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

import java.util.List;

class FeedLoadListener implements INativeAdvanceLoadListener {
    final Feed owner;
    static {
        NativeRegistry.register(36);
    }
    FeedLoadListener(Feed owner) {
        this.owner = owner;
    }

    @Override
    public native void onAdSuccess(List<INativeAdvanceData> list);
    @Override
    public native void onAdFailed(int code, String msg) ;
}
