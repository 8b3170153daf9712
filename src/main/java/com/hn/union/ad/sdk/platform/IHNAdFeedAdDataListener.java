/*
 * Callback that receives one HNFeedAdData object for a feed ad.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNAdFeedAdDataListener {
    void onFeedAdData(HNFeedAdData data);
}
