/*
 * Carries out a deferred timeout failure posted by EventHook. When run, it fails the hook only if
 * the captured response has not been finished in the meantime.
 */
package com.hn.union.ad.sdk.pri.core;

import com.hn.cc.ads.AdResponse;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

class FailRunnable implements Runnable {

    static
    {
        CommonDataNative
                .init(208);
    }

    final EventHook hook;
    final AdResponse response;
    final HNAdError error;

    FailRunnable(EventHook hook, AdResponse response, HNAdError error) {
        this.hook = hook;
        this.response = response;
        this.error = error;
    }

    @Override
    public void run() {
        // finishWithFailure marks a response done, so a runnable queued before that failure skips
        // it.
        if (!response.isDone()) {
            hook.onAdFailed(error);
        }
    }
}
