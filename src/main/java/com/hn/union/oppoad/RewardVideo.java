package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class RewardVideo extends BaseAd {
  private static int retryCount;
  private static Set<RewardVideoAd> activeAds;
  private RewardVideoAd rewardVideoAd;
  private boolean rewarded;
  private Activity activity2;
  private boolean ready;
  private String posId2;

  static {
      gSCVSMQ.int_(145);
      activeAds = new HashSet<>();
  }

  static Activity access$5100(RewardVideo video) {
      return video.activity2;
  }

  static RewardVideoAd access$5200(RewardVideo video) {
      return video.rewardVideoAd;
  }

  static boolean access$5300(RewardVideo video) {
      return video.rewarded;
  }

  static RewardVideoAd access$5400(RewardVideo video, RewardVideoAd ad) {
      video.rewardVideoAd = ad;
      return ad;
  }

  static int access$5500() {
      return retryCount;
  }

  static int access$5600() {
      return retryCount--;
  }

  static Set access$5700() {
      return activeAds;
  }

  static boolean access$5800(RewardVideo video, boolean value) {
      video.ready = value;
      return value;
  }

  private native void O000O0O00OO0O0OOO0O(String posId);

  private native void O000O0O00OO0O0OOO0O(JSONObject data);

  static boolean access$5900(RewardVideo video) {
      return video.ready;
  }

  public static native void supAd();

  @Override
  public native boolean isReady();

  @Override
  public native void load(Activity activity, ViewGroup bannerContainer, String positionId, JSONObject data, IHNAdListener listener);

  public native void loadRewardVideo(String posId, IHNAdListener listener, boolean showOnLoad);

  @Override
  public native void onConfigurationChanged(Activity activity, Configuration newConfig);

  @Override
  public native void onDestroy(Activity activity);

  @Override
  public native void onNewIntent(Activity activity, Intent intent);

  @Override
  public native void onPause(Activity activity);

  @Override
  public native void onRestart(Activity activity);

  @Override
  public native void onResume(Activity activity);

  @Override
  public native void onSaveInstanceState(Activity activity, Bundle outState);

  @Override
  public native void onStart(Activity activity);

  @Override
  public native void onStop(Activity activity);

  @Override
  public native void show(Activity activity, ViewGroup bannerContainer, String positionId, JSONObject data, IHNAdListener listener);

  public native void showVideoAd(int code, String positionId);

  public native void successionShow();
}
