/*
 * Shows a splash ad after SDK init: show hands a SplashCallback to Entry.waitInit, and its success
 * path calls showSplashAd on the UI thread. showSplashAd picks the landscape or the portrait SDK
 * splash from the activity's current orientation. The chosen ad's listener relays events and calls
 * onDestroy on dismissal. At most one of the two ad fields is set, since each creation first
 * destroys both.
 */
package com.hn.union.oppoad;

import android.app.Activity;
import android.content.res.Configuration;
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

  /**
   * Each field is nulled after it is destroyed, so repeated calls do nothing.
   */
  private void destroyAds() {
      if (splashAd != null) {
          splashAd.destroyAd();
          splashAd = null;
      }
      if (landSplashAd != null) {
          landSplashAd.destroyAd();
          landSplashAd = null;
      }
  }

  private void createSplashAd(String posId) {
      destroyAds();
      // Only ORIENTATION_LANDSCAPE takes the landscape ad; portrait and undefined orientations
      // both get the portrait one.
      if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          landSplashAd = new LandSplashAd(activity, posId, new SplashSecondAdListener(this, posId, adListener));
      } else {
          splashAd = new SplashAd(activity, posId, new SplashAdListener(this, posId, adListener));
      }
  }

  @Override
  public void load(Activity activity, ViewGroup group, String posId, JSONObject jsonObject, IHNAdListener ihnAdListener) {
      // Nothing is preloaded here; the splash is only built during show.
      super.load(activity, group, posId, jsonObject, ihnAdListener);
  }

  @Override
  public void onDestroy(Activity activity) {
      destroyAds();
  }

  @Override
  public void show(Activity activity, ViewGroup bannerContainer, String posId, JSONObject data, IHNAdListener listener) {
      super.show(activity, bannerContainer, posId, data, listener);
      Entry.waitInit(new SplashCallback(this, activity, posId, data, listener));
  }

  public void showSplashAd(Activity activity, JSONObject data, String posId, IHNAdListener listener) {
      // Refreshes the inherited state with the values carried by the callback, because
      // createSplashAd then reads activity and adListener from it.
      super.show(activity, container, posId, data, listener);
      createSplashAd(posId);
  }
}
