/*
 * Wraps an AdController for the SPLASH type and registers itself as the listener. Each ad event
 * reaches the caller's listener first; on dismissal or failure, control then moves on to the entry
 * activity. show passes the placement and the scenario through to the controller's scenario-aware
 * showAd. If no platform ad exists, the controller reports a failure at once, and that failure
 * also leads to openEntry.
 */
package com.hn.union.ad.sdk.pri.core;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/** The splash ad of the launcher: shows it, then opens the entry activity when it closes or fails. */
public class HNSplashAd implements IHNAdListener {
    private final Activity activity;
    private final IHNAdListener listener;
    private final String entryClsNm;
    private final AdController controller;

    public HNSplashAd(Activity activity, ViewGroup container, IHNAdListener listener, String entryClsNm) {
        this.activity = activity;
        this.listener = listener;
        this.entryClsNm = entryClsNm;
        this.controller = new AdController(activity, container, this, HNAdType.SPLASH);
    }

    public void show(String placementId, String adScenario) {
        controller.showAd(placementId, adScenario);
    }

    public void entryAdScenario(String adScenario) {
        controller.entryAdScenario(adScenario);
    }

    public AdController getController() {
        return controller;
    }

    private void openEntry() {
        // A null entry class name turns the hand-off off. A finishing activity is skipped, so a
        // dismissal followed by a failure cannot start the entry activity twice: the first call
        // already finished it.
        if (entryClsNm != null && !activity.isFinishing()) {
            // The splash activity finishes right after starting the entry activity, so it does not
            // stay on the back stack.
            activity.startActivity(new Intent().setClassName(activity, entryClsNm));
            activity.finish();
        }
    }

    @Override
    public void onAdReady() {
        listener.onAdReady();
    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public void onAdClick() {
        listener.onAdClick();
    }

    @Override
    public void onAdReward() {
        listener.onAdReward();
    }

    @Override
    public void onAdDismissed() {
        listener.onAdDismissed();
        openEntry();
    }

    @Override
    public void onAdFailed(HNAdError error) {
        listener.onAdFailed(error);
        openEntry();
    }
}
