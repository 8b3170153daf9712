package com.hn.union.oppoad;

import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

/**
 * Timer task from FeedAdLoader.scheduleRefresh: while the loader's shown flag is set, it requests
 * a new ad and shows it once ready, and otherwise it does nothing.
 */
class RefreshTask implements Runnable {
    final FeedAdLoader loader;

    static {
        NativeLoader.load(109);
    }

    RefreshTask(FeedAdLoader feedAdLoader) {
        this.loader=feedAdLoader;
    }
    @Override
    public void run() {
        if (FeedAdLoader.access$5600(loader)) {
            FeedAdLoader.access$6600(loader, loader.activity, loader.adListener, true);
        }
    }
}
