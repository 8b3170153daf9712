package com.hn.union.oppoad;

import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedNestedLoadTask implements Runnable {
    final FeedLoadCallbackHolder owner;
    static {
        NativeRegistry.register(89);
    }
    FeedNestedLoadTask(FeedLoadCallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public native void run();
}
