/*
 * Wraps the ad SDK's reward video for the host game. Load and show both wait until Entry.waitInit
 * reports the SDK ready; then a RewardVideoLoadCallback builds the SDK ad on the UI thread, with a
 * listener that retries failed loads from a static budget and preloads again after a close. The
 * helper classes read and write the ready flag, the current RewardVideoAd and hostActivity through
 * the static access$ methods. Every created ad is tracked in the static activeAds set, so supAd
 * can destroy them all.
 */
package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class RewardVideo extends BaseAd {
  /**
   * Load retries left, shared by every instance because it is static; applyConfig resets it to 3
   * and the nested listener spends one per failed load.
   */
  private static int retryCount;
  /**
   * Every SDK ad created and not yet removed after a failure, close or onDestroy; supAd destroys
   * and empties it.
   */
  private static Set<RewardVideoAd> activeAds;
  private RewardVideoAd rewardVideoAd;
  private boolean rewarded;
  private Activity hostActivity;
  /**
   * Only the load-success listeners set this true, and each load and show clears it first, so one
   * successful load allows at most one showAd.
   */
  private boolean ready;
  private String videoPosId;

  static {
      gSCVSMQ.int_(145);
      activeAds = new HashSet<>();
  }

  static Activity access$5100(RewardVideo video) {
      return video.hostActivity;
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
      // Post-decrement: returns the count before lowering it, so a count of 3 returns 3 and leaves
      // 2.
      return retryCount--;
  }

  static Set access$5700() {
      return activeAds;
  }

  static boolean access$5800(RewardVideo video, boolean value) {
      video.ready = value;
      return value;
  }

  /**
   * Builds an ad whose RewardVideoAdListener shows it as soon as it loads, without the init wait
   * or the retries of loadRewardVideo.
   */
  private void createAndLoadAd(String posId) {
      rewardVideoAd = new RewardVideoAd(hostActivity, posId, new RewardVideoAdListener(this));
      activeAds.add(rewardVideoAd);
      ready = false;
      rewardVideoAd.loadAd();
  }

  private void applyConfig(JSONObject data) {
      this.config = data;
      // Resetting here gives each load or show request a fresh budget: the first attempt plus
      // three retries, four loads in all, before failure reaches the game.
      retryCount = 3;
  }

  static boolean access$5900(RewardVideo video) {
      return video.ready;
  }

  /**
   * Destroys every tracked ad of all instances and empties the set; the rewardVideoAd fields are
   * left as they are.
   */
  public static void supAd() {
      for (RewardVideoAd ad : activeAds) {
          ad.destroyAd();
      }
      activeAds.clear();
  }

  @Override
  public boolean isReady() {
      // All three must hold: the flag set by a success callback, an ad object, and the SDK ad's
      // own readiness.
      return ready && rewardVideoAd != null && rewardVideoAd.isReady();
  }

  @Override
  public void load(Activity activity, ViewGroup bannerContainer, String positionId, JSONObject data, IHNAdListener listener) {
      super.load(activity, bannerContainer, positionId, data, listener);
      hostActivity = activity;
      videoPosId = positionId;
      applyConfig(data);
      loadRewardVideo(positionId, listener, false);
  }

  public void loadRewardVideo(String posId, IHNAdListener listener, boolean showOnLoad) {
      ready = false;
      // The callback's onSuccess posts work to hostActivity's UI thread, so hostActivity must be
      // set before this call.
      Entry.waitInit(new RewardVideoLoadCallback(this, posId, listener, showOnLoad));
  }

  @Override
  public void onConfigurationChanged(Activity activity, Configuration newConfig) {
      super.onConfigurationChanged(activity, newConfig);
  }

  @Override
  public void onDestroy(Activity activity) {
      // Removing it from activeAds first keeps supAd from destroying this ad a second time.
      if (rewardVideoAd != null) {
          activeAds.remove(rewardVideoAd);
          rewardVideoAd.destroyAd();
          rewardVideoAd = null;
      }
      ready = false;
  }

  @Override
  public void onNewIntent(Activity activity, Intent intent) {
      super.onNewIntent(activity, intent);
  }

  @Override
  public void onPause(Activity activity) {
      super.onPause(activity);
  }

  @Override
  public void onRestart(Activity activity) {
      super.onRestart(activity);
  }

  @Override
  public void onResume(Activity activity) {
      super.onResume(activity);
  }

  @Override
  public void onSaveInstanceState(Activity activity, Bundle outState) {
      super.onSaveInstanceState(activity, outState);
  }

  @Override
  public void onStart(Activity activity) {
      super.onStart(activity);
  }

  @Override
  public void onStop(Activity activity) {
      super.onStop(activity);
  }

  @Override
  public void show(Activity activity, ViewGroup bannerContainer, String positionId, JSONObject data, IHNAdListener listener) {
      super.show(activity, bannerContainer, positionId, data, listener);
      hostActivity = activity;
      videoPosId = positionId;
      // A ready ad plays now; otherwise a load with showOnLoad true plays the video when that load
      // succeeds.
      if (isReady()) {
          showVideoAd(HNAdError.AD_SHOW_FAIL, positionId);
      } else {
          applyConfig(data);
          loadRewardVideo(positionId, listener, true);
      }
  }

  /**
   * code is only used for the failure reported when nothing is ready; every caller here passes
   * AD_SHOW_FAIL.
   */
  public void showVideoAd(int code, String positionId) {
      if (!isReady()) {
          adListener.onAdFailed(new HNAdError(code, positionId));
          return;
      }
      // Clearing ready before showAd blocks a second show of the same ad until a new load
      // succeeds.
      ready = false;
      rewarded = false;
      rewardVideoAd.showAd();
  }

  /**
   * Plays the current ad if it is ready, else loads a new one at the last position id; that ad's
   * listener plays it on arrival.
   */
  public void successionShow() {
      if (isReady()) {
          showVideoAd(HNAdError.AD_SHOW_FAIL, videoPosId);
      } else {
          createAndLoadAd(videoPosId);
      }
  }
}
