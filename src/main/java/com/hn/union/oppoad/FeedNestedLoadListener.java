package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

import java.util.List;

class FeedNestedLoadListener implements INativeAdvanceLoadListener {
    final FeedLoadCallbackHolder owner;
    static {
        NativeRegistry.register(34);
    }
    FeedNestedLoadListener(FeedLoadCallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public native void onAdSuccess(List<INativeAdvanceData> list);
    @Override
    public native void onAdFailed(int code, String msg);
}
