/*
 * Adapter that receives the missing-order check result from the SDK delegate and forwards success
 * or failure unchanged to the listener held by the MissingRewardRunnable that created it.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.PaymentResultInfo;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class MissingRewardCallback implements IMissingRewardResultListener {
    final MissingRewardRunnable runnable;

    MissingRewardCallback(MissingRewardRunnable runnable) {
        this.runnable = runnable;
    }

    static {
        JFHgUnVp.int_(74);
    }

    @Override // com.hn.union.hnu.spg.intface.IMissingRewardResultListener
    public void onSuccess(final PaymentResultInfo info) {
        runnable.listener.onSuccess(info);
    }

    @Override // com.hn.union.hnu.spg.intface.IMissingRewardResultListener
    public void onFailure(final String s) {
        runnable.listener.onFailure(s);
    }
}
