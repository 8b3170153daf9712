package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

class SplashSecondAdListener implements ISplashAdListener {
  final Splash splash;
  final String posId;
  final IHNAdListener listener;

  static {
    gSCVSMQ.int_(106);
  }

  SplashSecondAdListener(Splash splash, String posId, IHNAdListener listener) {
    this.splash = splash;
    this.posId = posId;
    this.listener = listener;
  }

  @Override
  public native void onAdClick();

  @Override
  public native void onAdDismissed();

  @Override
  public native void onAdFailed(int code, String msg);

  @Override
  public native void onAdFailed(String msg);

  @Override
  public native void onAdShow();

  @Override
  public native void onAdShow(String token);
}
