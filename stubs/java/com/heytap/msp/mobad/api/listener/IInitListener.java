// Stand-in for the mobile ad SDK's init listener (no real ad SDK here).
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String msg);
}
