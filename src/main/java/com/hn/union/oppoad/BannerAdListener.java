/*
 * Handles SDK callbacks for refresh loads; Banner.refreshBanner installs it on the existing
 * BannerAd. Ready and failed both clear Banner.refreshing, and ready also moves the refreshed ad
 * view into the banner container. Clicks and closes reach the caller through Banner.adListener,
 * while load and show results update only Banner's own state.
 */
package com.hn.union.oppoad;

import android.view.View;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.dornezo.shield.loader.core.jni.bridge.NativeBinder;

/**
 * OPPO Banner 广告回调监听器
 */
class BannerAdListener implements IBannerAdListener {

    /* ================================================================
     * 核心引用
     * ================================================================ */
    final Banner banner;
    final BannerAd ad;

    static {
        NativeBinder.bind(75);
    }

    /* ================================================================
     * 构造函数
     * ================================================================ */
    BannerAdListener(Banner banner, BannerAd ad) {
        this.banner = banner;
        this.ad = ad;
    }

    /* ================================================================
     * OPPO 回调方法
     * ================================================================ */

    /** 广告点击回调 */
    @Override
    public void onAdClick() {
        banner.adListener.onAdClick();
    }

    /** 广告关闭回调 */
    @Override
    public void onAdClose() {
        Banner.access$6400(banner, banner.bannerContainer, View.GONE);
        banner.adListener.onAdDismissed();
    }

    /** 广告加载失败回调（带错误码） */
    @Override
    public void onAdFailed(int failCode, String msg) {
        // Only the flag is cleared: there is no feed fallback and no error report, so the view
        // already in the container stays.
        Banner.access$5800(banner, false);
    }

    /** 广告加载失败回调 */
    @Override
    public void onAdFailed(String failMsg) {
        onAdFailed(HNAdError.AD_LOAD_FAIL, failMsg);
    }

    /** 广告加载成功回调 */
    @Override
    public void onAdReady() {
        Banner.access$5800(banner, false);
        // attachAdView returns early if the view is already in the container, so a refresh that
        // keeps the same view changes nothing there.
        Banner.access$6700(banner, ad.getAdView());
    }

    /** 广告曝光回调 */
    @Override
    public void onAdShow() {
        Banner.access$5700(banner, true);
        Banner.access$6100(banner, System.currentTimeMillis());
    }
}
