// Stand-in for the mobile ad SDK's template native listener (no real ad SDK here).
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

public interface INativeTempletAdListener {
    void onAdSuccess(List<INativeTempletAdView> list);

    void onAdFailed(NativeAdError error);

    void onAdShow(INativeTempletAdView view);

    void onAdClick(INativeTempletAdView view);

    void onAdClose(INativeTempletAdView view);

    void onRenderSuccess(INativeTempletAdView view);

    void onRenderFailed(NativeAdError error, INativeTempletAdView view);
}
