/*
 * Extends the plain ad listener with a variant of each event that also carries the ad type and the
 * platform position id, plus an error for failures.
 */
package com.hn.union.ad.sdk.platform;

import com.hn.union.ad.sdk.api.HNAdType;

public interface IHNAdInternalListener extends IHNAdListener {
    void onAdReady(HNAdType adType, String sdkPosId);

    void onAdShow(HNAdType adType, String sdkPosId);

    void onAdClick(HNAdType adType, String sdkPosId);

    void onAdReward(HNAdType adType, String sdkPosId);

    void onAdDismissed(HNAdType adType, String sdkPosId);

    void onAdFailed(HNAdType adType, String sdkPosId, HNAdError error);
}
