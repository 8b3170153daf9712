package com.hn.union.oppoad;

import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

/**
 * Retry task that AdLoadCallback posts after a failure: it requests the ad again and shows the
 * result only if the loader's shown flag is set when the task runs.
 */
class ReloadTask implements Runnable {
    final FeedAdLoader loader;

    static {
        NativeLoader.load(88);
    }

    ReloadTask(FeedAdLoader feedAdLoader) {
        this.loader=feedAdLoader;
    }
    @Override
    public void run() {
        FeedAdLoader.access$6600(loader, loader.activity, loader.adListener, FeedAdLoader.access$5600(loader));
    }
}
