/*
 * Runnable that requests the product list for the activity through ApiClient when run. The result
 * goes through a ProductListCallback back to the stored listener.
 */
package com.hn.cc.ads;

import android.app.Activity;

import com.hn.union.hnu.spg.intface.IHNProductListResultListener;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class ProductListRunnable implements Runnable {
    final Activity activity;
    final IHNProductListResultListener listener;

    ProductListRunnable(Activity activity, IHNProductListResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    static {
        JFHgUnVp.int_(130);
    }

    @Override
    public void run() {
        ApiClient.requestProductList(activity, new ProductListCallback(this));
    }
}
