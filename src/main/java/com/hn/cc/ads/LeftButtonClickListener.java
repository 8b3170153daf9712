/*
 * On each click, passes the owning AdDialogView to access$5200, then calls onComplete on what
 * access$5300 returns for it, unless that is null. The static block runs JFHgUnVp.int_ once at
 * class load.
 */
package com.hn.cc.ads;

import android.view.View;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class LeftButtonClickListener implements View.OnClickListener {
    final AdDialogView dialog;

    LeftButtonClickListener(AdDialogView dialog) {
        this.dialog = dialog;
    }

    static {
        JFHgUnVp.int_(243);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        AdDialogView.access$5200(dialog);
        if (AdDialogView.access$5300(dialog) != null) {
            AdDialogView.access$5300(dialog).onComplete();
        }
    }
}
