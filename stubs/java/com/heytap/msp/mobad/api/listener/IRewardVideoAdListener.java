// Stand-in for the mobile ad SDK's reward video listener (no real ad SDK here).
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdClick(long time);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String msg);

    void onVideoPlayClose(long time);

    void onLandingPageOpen();

    void onLandingPageClose();

    void onReward(Object... params);
}
