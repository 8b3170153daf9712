package com.hn.union.ad.sdk.platform;

import com.hn.union.ad.sdk.api.HNAdType;

public interface IHNAdInternalListener extends IHNAdListener {
    void onAdReady(HNAdType adType, String msg);

    void onAdShow(HNAdType adType, String msg);

    void onAdClick(HNAdType adType, String msg);

    void onAdReward(HNAdType adType, String msg);

    void onAdDismissed(HNAdType adType, String msg);

    void onAdFailed(HNAdType adType, String msg, HNAdError error);
}
