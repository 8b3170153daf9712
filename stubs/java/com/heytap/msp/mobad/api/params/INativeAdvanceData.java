// Stand-in for the mobile ad SDK's native ad data (no real ad SDK here).
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;

import java.util.List;

public interface INativeAdvanceData {
    String getTitle();

    String getImgUrl();

    String getIconUrl();

    boolean isVideo();

    void setInteractListener(INativeAdvanceInteractListener listener);

    void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews);

    void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener);

    void release();
}
