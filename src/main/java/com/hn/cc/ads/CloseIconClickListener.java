/*
 * On each click, passes the owning AdDialogView to its static access$5200 method. The static block
 * calls JFHgUnVp.int_ once, when the class loads.
 */
package com.hn.cc.ads;

import android.view.View;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class CloseIconClickListener implements View.OnClickListener {
    final AdDialogView dialog;

    CloseIconClickListener(AdDialogView dialog) {
        this.dialog = dialog;
    }

    static {
        JFHgUnVp.int_(172);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        AdDialogView.access$5200(dialog);
    }
}
