package com.hn.union.oppoad;

import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedRetryTask implements Runnable {
    final Feed owner;
    static {
        NativeRegistry.register(86);
    }
    FeedRetryTask(Feed owner) {
        this.owner = owner;
    }

    @Override
    public native void run();
}
