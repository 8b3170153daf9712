package com.ixtavio.mobae.base.impl.core.utils;

import android.content.Context;

import com.ixtavio.mobae.base.api.params.InitConfig;

/**
 * Holds the SDK's initialisation state and the application context it was initialised with.
 */
public class SdkManager {
    private static final SdkManager sInstance = new SdkManager();

    private volatile Context mContext;

    public static SdkManager getInstance() {
        return sInstance;
    }

    /**
     * The config carries no settings yet; initialising again replaces the context.
     */
    public void init(Context context, InitConfig initConfig) {
        mContext = context.getApplicationContext();
    }

    public boolean isInit() {
        return mContext != null;
    }

    public Context getContext() {
        return mContext;
    }
}
