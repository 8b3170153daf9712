package com.hn.cc.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * A text view that always reports focus, so that a long single-line text keeps scrolling.
 */
public class FocusTextView extends TextView {
    public FocusTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
