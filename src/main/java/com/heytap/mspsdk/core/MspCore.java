package com.heytap.mspsdk.core;

import android.content.Context;

/**
 * Holds the application context the MSP SDK works with.
 */
public class MspCore {
    private static final MspCore sInstance = new MspCore();

    private volatile Context mContext;

    public static MspCore getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }
}
