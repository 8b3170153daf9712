// Stand-in for the mobile ad SDK's native (self-rendered) ad: serves no real ads, one picture ad and one video ad.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.ArrayList;
import java.util.List;

public class NativeAdvanceAd {
    private final Context context;
    private final String posId;
    private final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (AdStandIn.noPosId(posId)) {
                listener.onAdFailed(AdStandIn.ERROR_NO_POS_ID, AdStandIn.NO_POS_ID);
                return;
            }
            // Unlike the SDK, which can fail for lack of ads, any non-empty position id yields
            // these same two items.
            List<INativeAdvanceData> list = new ArrayList<>();
            list.add(new Data(false));
            list.add(new Data(true));
            listener.onAdSuccess(list);
        });
    }

    public void destroyAd() {
    }

    private class Data implements INativeAdvanceData {
        private final boolean video;
        private INativeAdvanceInteractListener interactListener;

        Data(boolean video) {
            this.video = video;
        }

        @Override
        public String getTitle() {
            return "Ad " + posId;
        }

        @Override
        public String getImgUrl() {
            return video ? "" : AdStandIn.image(context, "native_img");
        }

        @Override
        public String getIconUrl() {
            return AdStandIn.image(context, "native_icon");
        }

        @Override
        public boolean isVideo() {
            return video;
        }

        @Override
        public void setInteractListener(INativeAdvanceInteractListener listener) {
            interactListener = listener;
        }

        @Override
        public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> {
                    if (interactListener != null) {
                        interactListener.onClick();
                    }
                });
            }
            AdStandIn.onAttached(container, () -> {
                AdStandIn.show(video ? "native-video" : "native", posId);
                if (interactListener != null) {
                    interactListener.onShow();
                }
            });
        }

        @Override
        public void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener) {
            // The media view gets an empty View, and playback start and completion are reported at
            // once with no video played.
            mediaView.addView(new View(context));
            AdStandIn.post(() -> {
                listener.onVideoPlayStart();
                listener.onVideoPlayComplete();
            });
        }

        @Override
        public void release() {
            interactListener = null;
        }
    }
}
