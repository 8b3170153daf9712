/*
 * Result of an event report: success, or failure with an HNAdError.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNEventReportListener {
    void onSuccess();

    void onFail(HNAdError error);
}
