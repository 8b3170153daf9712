package com.hn.cc.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog whose view a subclass builds (O000O0O00OO0O0OOO0O) and fills (O000O0O00OO0OO0O0OO),
 * as wide as a share of the screen.
 */
public abstract class BaseDialog extends Dialog {
    private float widthRatio = 1.0f;

    public BaseDialog(Context context) {
        super(context);
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public abstract View O000O0O00OO0O0OOO0O();

    public abstract void O000O0O00OO0OO0O0OO();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(O000O0O00OO0O0OOO0O());
        O000O0O00OO0OO0O0OO();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(params);
        }
    }
}
