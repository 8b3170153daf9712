/*
 * Single callback signalling that an operation has finished, with no result.
 */
package com.hn.cc.ads;

public interface CompleteCallback {
    void onComplete();
}
