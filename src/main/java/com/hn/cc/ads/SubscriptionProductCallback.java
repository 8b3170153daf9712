/*
 * First step of a subscription-status query. When the product list arrives, it asks the delegate
 * for the subscription status of those products and chains a SubscriptionQueryCallback that
 * reports back through this object's listener. When the product list fails, the error goes
 * straight to that listener, so the second query is made only on success.
 */
package com.hn.cc.ads;

import android.app.Activity;

import com.hn.union.hnu.spg.intface.IHNProductListResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.ITargetDelegate;
import com.hn.union.hnu.spg.model.EPProductInfo;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.List;

class SubscriptionProductCallback implements IHNProductListResultListener {
    final ITargetDelegate delegate;
    final Activity activity;
    final IHNQuerySubsResultListener listener;

    SubscriptionProductCallback(ITargetDelegate delegate, Activity activity, IHNQuerySubsResultListener listener) {
        this.delegate = delegate;
        this.activity = activity;
        this.listener = listener;
    }

    static {
        JFHgUnVp.int_(245);
    }

    @Override // com.hn.union.hnu.spg.intface.IHNProductListResultListener
    public void onSuccess(final List<EPProductInfo> list) {
        // The full product list is passed on as received, and the result is delivered later
        // through the chained callback.
        delegate.querySubscriptionStatus(activity, list, new SubscriptionQueryCallback(this));
    }

    @Override // com.hn.union.hnu.spg.intface.IHNProductListResultListener
    public void onFailure(final String s) {
        listener.onFailure(s);
    }
}
