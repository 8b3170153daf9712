/*
 * In onCreate, the subclass's buildView supplies the content view and bindView runs after it, so
 * bindView can reach the views that buildView made.
 */
package com.hn.cc.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog whose view a subclass builds (buildView) and fills (bindView),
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

    public abstract View buildView();

    public abstract void bindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because Android rejects
        // window feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildView());
        bindView();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is a share of the screen width and uses the ratio set before creation. For
            // example, 1080 px at 0.8 gives 864 px.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(params);
        }
    }
}
