package com.hn.union.oppoad;

import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

class ReloadTask implements Runnable {
    final FeedAdLoader loader;

    static {
        NativeLoader.load(88);
    }

    ReloadTask(FeedAdLoader feedAdLoader) {
        this.loader=feedAdLoader;
    }
    @Override
    public native void run();
}
