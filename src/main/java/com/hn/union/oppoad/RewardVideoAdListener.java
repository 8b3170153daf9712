package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

class RewardVideoAdListener implements IRewardVideoAdListener {
    final RewardVideo video;

    static {
        gSCVSMQ.int_(102);
    }

    RewardVideoAdListener(RewardVideo video) {
        this.video = video;
    }

    @Override
    public native void onAdClick(long time);

    @Override
    public native void onAdFailed(int code, String msg);

    @Override
    public native void onAdFailed(String msg);

    @Override
    public native void onAdSuccess();

    @Override
    public native void onLandingPageClose();

    @Override
    public native void onLandingPageOpen();

    @Override
    public native void onReward(Object... params);

    @Override
    public native void onVideoPlayClose(long time);

    @Override
    public native void onVideoPlayComplete();

    @Override
    public native void onVideoPlayError(String msg);

    @Override
    public native void onVideoPlayStart();
}
