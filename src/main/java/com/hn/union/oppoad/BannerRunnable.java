package com.hn.union.oppoad;

import com.dornezo.shield.loader.core.jni.bridge.NativeBinder;

class BannerRunnable implements Runnable {

    final Banner banner;

    static {
        NativeBinder.bind(24);
    }

    BannerRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public native void run();
}
