/*
 * Second step of the subscription query: it forwards the subscription list or the error to the
 * listener stored in the SubscriptionProductCallback that created it.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.List;

class SubscriptionQueryCallback implements IHNQuerySubsResultListener {
    final SubscriptionProductCallback productCallback;

    SubscriptionQueryCallback(SubscriptionProductCallback productCallback) {
        this.productCallback = productCallback;
    }

    static {
        JFHgUnVp.int_(3);
    }

    @Override // com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener
    public void onSuccess(final List<EPSubscriptionInfo> list) {
        productCallback.listener.onSuccess(list);
    }

    @Override // com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener
    public void onFailure(final String s) {
        productCallback.listener.onFailure(s);
    }
}
