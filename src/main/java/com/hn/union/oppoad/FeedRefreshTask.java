package com.hn.union.oppoad;

import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedRefreshTask implements Runnable {
    final Feed owner;
    static {
        NativeRegistry.register(135);
    }
    FeedRefreshTask(Feed owner) {
        this.owner = owner;
    }

    @Override
    public native void run();
}
