// Stand-in for the mobile ad SDK's template native ad: serves no real ad; its view is a plain layout with a close button.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.Collections;

public class NativeTempletAd {
    private final Context context;
    private final String posId;
    private final INativeTempletAdListener listener;

    public NativeTempletAd(Context context, String posId, INativeTempletAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (AdStandIn.noPosId(posId)) {
                listener.onAdFailed(new NativeAdError(AdStandIn.ERROR_NO_POS_ID, AdStandIn.NO_POS_ID));
            } else {
                listener.onAdSuccess(Collections.singletonList(new TempletView()));
            }
        });
    }

    public void destroyAd() {
    }

    private class TempletView implements INativeTempletAdView {
        private final FrameLayout view = new FrameLayout(context);

        TempletView() {
            View close = new View(context);
            close.setContentDescription("close");
            close.setOnClickListener(v -> listener.onAdClose(this));
            view.addView(close, new FrameLayout.LayoutParams(40, 40));
            view.setOnClickListener(v -> listener.onAdClick(this));
            AdStandIn.onAttached(view, () -> {
                AdStandIn.show("template", posId);
                listener.onAdShow(this);
            });
        }

        @Override
        public View getAdView() {
            return view;
        }

        @Override
        public void render() {
            // Render always succeeds here, so onRenderFailed is never called.
            AdStandIn.post(() -> listener.onRenderSuccess(this));
        }

        @Override
        public void destroy() {
            view.removeAllViews();
        }
    }
}
