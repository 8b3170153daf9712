/*
 * Receives SDK callbacks for the BannerAd built by Banner.createBannerAd and forwards them to the
 * listener given at that time. A close hides the banner container. A show marks the banner shown
 * and records the time. A failure either switches to a feed ad with the same id, when Banner
 * allows the fallback, or reports AD_LOAD_FAIL with the message.
 */
package com.hn.union.oppoad;

import android.view.View;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shield.loader.core.jni.bridge.NativeBinder;

class BannerAdCallback implements IBannerAdListener {

    final Banner banner;
    final String adId;
    final IHNAdListener listener;

    static {
        NativeBinder.bind(48);
    }

    BannerAdCallback(Banner banner, String adId, IHNAdListener listener) {
        this.banner = banner;
        this.adId = adId;
        this.listener = listener;
    }

    /** 广告点击 */
    @Override
    public void onAdClick() {
        listener.onAdClick();
    }

    /** 广告关闭 */
    @Override
    public void onAdClose() {
        Banner.access$6400(banner, banner.bannerContainer, View.GONE);
        listener.onAdDismissed();
    }

    @Override
    public void onAdFailed(int code, String msg) {
        if (Banner.access$7000(banner)) {
            banner.showFeedAd(adId);
        } else {
            listener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, msg));
        }
    }

    @Override
    public void onAdFailed(String msg) {
        // A message-only failure takes the same path as a coded one, so the fallback rule applies
        // to both.
        onAdFailed(HNAdError.AD_LOAD_FAIL, msg);
    }

    @Override
    public void onAdReady() {
        listener.onAdReady();
    }

    @Override
    public void onAdShow() {
        Banner.access$5700(banner, true);
        Banner.access$6100(banner, System.currentTimeMillis());
        listener.onAdShow();
    }
}
