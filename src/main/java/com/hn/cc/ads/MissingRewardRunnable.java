/*
 * Runnable that, when run, asks the UnionSdk delegate to check for missing orders for the given
 * activity. The outcome reaches the stored listener through a MissingRewardCallback wrapping this
 * runnable.
 */
package com.hn.cc.ads;

import android.app.Activity;

import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class MissingRewardRunnable implements Runnable {
    final Activity activity;
    final IMissingRewardResultListener listener;

    MissingRewardRunnable(Activity activity, IMissingRewardResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    static {
        JFHgUnVp.int_(192);
    }

    @Override
    public void run() {
        UnionSdk.getDelegate().checkMissingOrders(activity, new MissingRewardCallback(this));
    }
}
