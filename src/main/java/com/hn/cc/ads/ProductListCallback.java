/*
 * Adapter that forwards the product list result from ApiClient to the listener of the
 * ProductListRunnable that created it, passing the list or the error unchanged.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.model.EPProductInfo;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.List;

class ProductListCallback implements ProductListResultCallback {
    final ProductListRunnable runnable;

    ProductListCallback(ProductListRunnable runnable) {
        this.runnable = runnable;
    }

    static {
        JFHgUnVp.int_(132);
    }

    @Override // com.hn.cc.ads.ProductListResultCallback
    public void onSuccess(final List<EPProductInfo> list) {
        runnable.listener.onSuccess(list);
    }

    @Override // com.hn.cc.ads.ProductListResultCallback
    public void onFailure(final String error) {
        runnable.listener.onFailure(error);
    }
}
