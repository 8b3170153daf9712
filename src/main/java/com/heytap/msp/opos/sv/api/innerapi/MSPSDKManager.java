/*
 * Initialises the MSP SDK core once, on the first call that finds MspCore without a context.
 */
package com.heytap.msp.opos.sv.api.innerapi;

import android.content.Context;

import com.heytap.mspsdk.core.MspCore;

/**
 * Initialises the MSP SDK on first use.
 */
public class MSPSDKManager {
    private static final MSPSDKManager sInstance = new MSPSDKManager();

    public static MSPSDKManager getInstance() {
        return sInstance;
    }

    /**
     * Synchronized so that two first calls at once init the core only once; contexts passed after
     * that are ignored.
     */
    public synchronized void initIfNeed(Context context) {
        if (MspCore.getInstance().getContext() == null) {
            MspCore.getInstance().init(context);
        }
    }
}
