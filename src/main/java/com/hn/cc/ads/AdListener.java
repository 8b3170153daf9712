/*
 * Callbacks an ad reports through: ready, show, click, reward, dismissal, and failure carrying an
 * HNAdError.
 */
package com.hn.cc.ads;

import com.hn.union.ad.sdk.platform.HNAdError;

public interface AdListener {
    void onAdReady();
    void onAdClick();
    void onAdReward();
    void onAdShow();
    void onAdDismissed();
    void onAdFailed(HNAdError error);
}
