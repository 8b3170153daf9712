/*
 * The constructor picks a platform ad once, by reflection. After that, every load and show goes
 * through request, which builds a fresh EventHook for each call and hands it to the platform ad as
 * its listener. When no platform provides the ad type, ad stays null: requests then report a
 * failure to the listener, and the lifecycle, scenario and visibility calls do nothing. adIndex
 * counts requests over the controller's whole life, which gives each hook its own sequence number.
 */
package com.hn.union.ad.sdk.pri.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.cc.ads.AdConfig;
import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdFeedAdDataListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNEntry;

import org.json.JSONObject;

import java.util.Map;

/**
 * Drives one {@link com.hn.union.ad.sdk.api.HNAd}: creates the platform ad that serves its type
 * (the class named after the type in the package of the first platform entry) and wraps every
 * load and show in an {@link EventHook}.
 */
public class AdController {
    private final Activity activity;
    private final ViewGroup container;
    private final IHNAdListener listener;
    private final HNAdType adType;
    /**
     * Key of the entry whose package supplied the ad; each request uses it to build its AdConfig.
     */
    private String sdkNm;
    /**
     * Stays null when no entry package has a class for the ad type, or when none of the classes
     * found implements IHNAd.
     */
    private IHNAd ad;
    private IHNAdFeedAdDataListener feedAdDataListener;
    /**
     * Read and then incremented on every request, so the first hook gets 0, the next gets 1, and
     * so on.
     */
    private int adIndex;

    public AdController(Activity activity, ViewGroup container, IHNAdListener listener, HNAdType adType) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        this.adType = adType;
        // Entries are tried in the map's iteration order and the first match wins. For example, a
        // BANNER controller with an entry class in com.hn.union.oppoad looks up
        // com.hn.union.oppoad.Banner.
        for (Map.Entry<String, IHNEntry> e : HNAdEntryMgr.getEntries().entrySet()) {
            String cls = e.getValue().getClass().getPackage().getName() + "." + adType.getClsNm();
            // The class is instantiated with no constructor arguments. Anything that is not an
            // IHNAd, null included, moves the search on to the next entry.
            Object instance = Ut.newInstance(AdController.class.getClassLoader(), cls, new Class<?>[0], new Object[0]);
            if (instance instanceof IHNAd) {
                sdkNm = e.getKey();
                ad = (IHNAd) instance;
                break;
            }
        }
    }

    private void request(String posId, Map<String, String> extra, boolean show) {
        // With no platform ad, the error code separates two cases: no entries registered at all
        // (SHELL_SDK_NOT_INIT) and entries that lack this type (NOT_SUPPORT). The type's enum name
        // goes in as the error's text.
        if (ad == null) {
            listener.onAdFailed(new HNAdError(HNAdEntryMgr.getEntries().isEmpty()
                    ? HNAdError.SHELL_SDK_NOT_INIT : HNAdError.NOT_SUPPORT, adType.name()));
            return;
        }
        // loadAndShowAd is the only caller that passes a non-null map; every other request sends
        // an empty JSON config.
        JSONObject params = extra == null ? new JSONObject() : new JSONObject(extra);
        AdConfig config = new AdConfig(sdkNm);
        // The post-increment hands this hook the current adIndex before bumping it; posId is
        // passed in two argument slots.
        EventHook hook = new EventHook(activity, adType, posId, config, listener, this, adIndex++, extra, posId);
        // A plain load is flagged as auto-load; show requests, loadAndShowAd among them, are not.
        hook.setIsAutoLoad(!show);
        hook.updateSdkPosId(posId);
        if (show) {
            ad.show(activity, container, posId, params, hook);
        } else {
            ad.load(activity, container, posId, params, hook);
        }
    }

    public void loadAd(String posId) {
        request(posId, null, false);
    }

    /**
     * The scenario reaches the platform ad first, and only then is the show request made.
     */
    public void showAd(String posId, String adScenario) {
        entryAdScenario(adScenario);
        request(posId, null, true);
    }

    public void showAd(String posId) {
        request(posId, null, true);
    }

    public void loadAndShowAd(String posId, Map<String, String> extra) {
        request(posId, extra, true);
    }

    public boolean isReady() {
        // Returns false when no platform ad was found, without asking any platform.
        return ad != null && ad.isReady();
    }

    public void setVisibility(boolean visible) {
        if (ad != null) {
            ad.setVisibility(visible);
        }
    }

    public void entryAdScenario(String adScenario) {
        if (ad != null) {
            ad.entryAdScenario(adScenario);
        }
    }

    public void setFeedAdDataListener(IHNAdFeedAdDataListener listener) {
        this.feedAdDataListener = listener;
    }

    /**
     * The lifecycle forwards below each pass the controller's own activity, never one supplied by
     * the caller, and are skipped when there is no platform ad.
     */
    public void onStart() {
        if (ad != null) {
            ad.onStart(activity);
        }
    }

    public void onResume() {
        if (ad != null) {
            ad.onResume(activity);
        }
    }

    public void onPause() {
        if (ad != null) {
            ad.onPause(activity);
        }
    }

    public void onStop() {
        if (ad != null) {
            ad.onStop(activity);
        }
    }

    public void onRestart() {
        if (ad != null) {
            ad.onRestart(activity);
        }
    }

    public void onDestroy() {
        if (ad != null) {
            ad.onDestroy(activity);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (ad != null) {
            ad.onSaveInstanceState(activity, outState);
        }
    }

    public void onNewIntent(Intent intent) {
        if (ad != null) {
            ad.onNewIntent(activity, intent);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (ad != null) {
            ad.onConfigurationChanged(activity, newConfig);
        }
    }
}
