// Stand-in for the mobile ad SDK's init entry: no ad server here, it only checks that an app id is given.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.IInitListener;

public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, IInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onFailed("empty app id");
            } else {
                listener.onSuccess();
            }
        });
    }
}
