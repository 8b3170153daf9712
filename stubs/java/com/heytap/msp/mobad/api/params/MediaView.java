// Stand-in for the mobile ad SDK's video view (no real ad SDK here): a plain layout.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
