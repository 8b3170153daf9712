package com.hn.union.oppoad;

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
    public native void onAdClick();

    /** 广告关闭 */
    @Override
    public native void onAdClose();

    @Override
    public native void onAdFailed(int code, String msg);

    @Override
    public native void onAdFailed(String msg);

    @Override
    public native void onAdReady();

    @Override
    public native void onAdShow();
}
