package com.hn.union.oppoad;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.LandSplashAd;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

import org.json.JSONObject;

public class Splash extends BaseAd {
  private SplashAd splashAd;
  private LandSplashAd landSplashAd;

  static {
      gSCVSMQ.int_(43);
  }

  private native void O000O0O00OO0O0OOO0O();

  private native void O000O0O00OO0O0OOO0O(String posId);

  @Override
  public native void load(Activity activity, ViewGroup group, String posId, JSONObject jsonObject, IHNAdListener ihnAdListener);

  @Override
  public native void onDestroy(Activity activity);

  @Override
  public native void show(Activity activity, ViewGroup bannerContainer, String posId, JSONObject data, IHNAdListener listener);

  public native void showSplashAd(Activity activity, JSONObject data, String posId, IHNAdListener listener);
}
