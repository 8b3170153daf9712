/*
 * Relays feed-ad callbacks from the HNAd built in Banner.showFeedAd to Banner.adListener. It keeps
 * Banner.feedMode true from show until dismissal or failure, and marks the banner shown when the
 * feed ad shows.
 */
package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shield.loader.core.jni.bridge.NativeBinder;

class BannerHNListener implements IHNAdListener {

    final Banner banner;

    static {
        NativeBinder.bind(137);
    }

    BannerHNListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onAdClick() {
        banner.adListener.onAdClick();
    }

    @Override
    public void onAdDismissed() {
        Banner.access$6000(banner, false);
        banner.adListener.onAdDismissed();
    }

    @Override
    public void onAdFailed(HNAdError error) {
        Banner.access$6000(banner, false);
        banner.adListener.onAdFailed(error);
    }

    @Override
    public void onAdReady() {
        banner.adListener.onAdReady();
    }

    @Override
    public void onAdReward() {
        banner.adListener.onAdReward();
    }

    @Override
    public void onAdShow() {
        // With feedMode on, canFallBackToFeed returns false and setVisibility is forwarded to the
        // feed ad.
        Banner.access$6000(banner, true);
        Banner.access$5700(banner, true);
        banner.adListener.onAdShow();
    }
}
