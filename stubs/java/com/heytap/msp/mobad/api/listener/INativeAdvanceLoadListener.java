// Stand-in for the mobile ad SDK's native advance load listener (no real ad SDK here).
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

public interface INativeAdvanceLoadListener {
    void onAdSuccess(List<INativeAdvanceData> list);

    void onAdFailed(int code, String msg);
}
