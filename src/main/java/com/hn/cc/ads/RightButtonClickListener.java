/*
 * On each click, passes the owning AdDialogView to access$5200, then calls onComplete on what
 * access$5100 returns for it, unless that is null. The static block runs JFHgUnVp.int_ once at
 * class load.
 */
package com.hn.cc.ads;

import android.view.View;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class RightButtonClickListener implements View.OnClickListener {
    final AdDialogView dialog;

    RightButtonClickListener(AdDialogView dialog) {
        this.dialog = dialog;
    }

    static {
        JFHgUnVp.int_(27);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        AdDialogView.access$5200(dialog);
        if (AdDialogView.access$5100(dialog) != null) {
            AdDialogView.access$5100(dialog).onComplete();
        }
    }
}
