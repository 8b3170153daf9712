/*
 * Receives the list of custom events on success, or an HNAdError on failure.
 */
package com.hn.union.ad.sdk.platform;

import com.hn.union.ad.sdk.api.HNEventInfo;

import java.util.List;

public interface IHNCustomListener {
    void onSuccess(List<HNEventInfo> events);

    void onFail(HNAdError error);
}
