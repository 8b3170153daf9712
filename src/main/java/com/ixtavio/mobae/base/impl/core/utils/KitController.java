package com.ixtavio.mobae.base.impl.core.utils;

import com.heytap.msp.opos.sv.api.MSPSvSDK;

/**
 * Readies the MSP kit SDK before the first call through it.
 */
public class KitController {
    private static final KitController sInstance = new KitController();

    private boolean mPrepared;

    public static KitController getInstance() {
        return sInstance;
    }

    public synchronized void prepare() {
        if (!mPrepared) {
            MSPSvSDK.getInstance().init(SdkManager.getInstance().getContext());
            mPrepared = true;
        }
    }
}
