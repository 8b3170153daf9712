/*
 * One step of the refresh loop started by Banner.autoRefreshBanner. It stops for good once Banner
 * is destroyed or its activity is finishing. It refreshes only when the banner is not paused and
 * is visible, and in every other case it reposts itself after intervalMillis.
 */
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
    public void run() {
        if (!Banner.access$6800(banner)) {
            return;
        }
        if (!Banner.access$5500(banner) && Banner.access$7100(banner)) {
            Banner.access$5300(banner);
        }
        // The task reposts even when it skips the refresh, so a paused or hidden banner starts
        // refreshing again at the next tick after it resumes.
        Banner.access$7400(banner).postDelayed(this, Banner.access$5100(banner));
    }
}
