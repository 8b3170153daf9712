/*
 * Single callback signalling exit from the flow started by showExitAd.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNExitAdListener {
    void onExit();
}
