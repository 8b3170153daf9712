// Stand-in for the mobile ad SDK's native ad container (no real ad SDK here): a plain layout.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdvanceContainer extends FrameLayout {
    public NativeAdvanceContainer(Context context) {
        super(context);
    }
}
