package com.hn.union.oppoad;

import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

class RefreshTask implements Runnable {
    final FeedAdLoader loader;

    static {
        NativeLoader.load(109);
    }

    RefreshTask(FeedAdLoader feedAdLoader) {
        this.loader=feedAdLoader;
    }
    @Override
    public native void run();
}
