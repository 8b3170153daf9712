/*
 * Reports whether a platform initialisation succeeded, or failed with an HNAdError.
 */
package com.hn.union.ad.sdk.platform;

public interface InitListener {
    void onSuccess();

    void onFail(HNAdError error);
}
