// Stand-in for the mobile ad SDK's template native ad view (no real ad SDK here).
package com.heytap.msp.mobad.api.params;

import android.view.View;

public interface INativeTempletAdView {
    View getAdView();

    void render();

    void destroy();
}
