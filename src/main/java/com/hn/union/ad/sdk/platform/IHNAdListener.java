/*
 * Events in the life of a single ad, from ready through dismissed or failed.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdReward();

    void onAdDismissed();

    void onAdFailed(HNAdError error);
}
