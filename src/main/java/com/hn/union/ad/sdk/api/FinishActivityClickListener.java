/*
 * Button click listener that finishes the context it was built with when that context is an
 * Activity.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Context;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class FinishActivityClickListener implements HNAd.OnButtonClickListener {
    static {
        JFHgUnVp.int_(155);
    }

    @Override
    public void onButtonClick() {
        // Any other Context, or a null one, makes the click do nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
    FinishActivityClickListener(Context context) {
        this.context = context;
    }

    final Context context;
}
