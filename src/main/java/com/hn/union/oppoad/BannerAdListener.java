package com.hn.union.oppoad;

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
    public native void onAdClick();

    /** 广告关闭回调 */
    @Override
    public native void onAdClose();

    /** 广告加载失败回调（带错误码） */
    @Override
    public native void onAdFailed(int failCode, String msg);

    /** 广告加载失败回调 */
    @Override
    public native void onAdFailed(String failMsg);

    /** 广告加载成功回调 */
    @Override
    public native void onAdReady();

    /** 广告曝光回调 */
    @Override
    public native void onAdShow();
}
