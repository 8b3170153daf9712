/*
 * Callbacks for the click, show and close events of a feed ad.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNAdFeedInteractListener {
    void onClick();

    void onShow();

    void onClose();
}
