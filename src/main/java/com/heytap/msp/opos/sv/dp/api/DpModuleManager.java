/*
 * Gives one process-wide DeepLinkService that forwards every call, unchanged, to a
 * DeepLinkServiceImpl created along with it. Callers reach it only through getInstance, since the
 * constructor is private.
 */
package com.heytap.msp.opos.sv.dp.api;

import android.content.Context;

import com.heytap.msp.opos.sv.dp.manager.DeepLinkService;
import com.heytap.msp.opos.sv.dp.manager.DeepLinkServiceImpl;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;

public class DpModuleManager implements DeepLinkService {

    private static volatile DpModuleManager sInstance = null;

    /**
     * The final field is set once in the constructor, so every caller of the singleton shares the
     * same implementation object.
     */
    private final DeepLinkService mManagerImpl;

    private DpModuleManager() {
        mManagerImpl = new DeepLinkServiceImpl();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check skip
     * synchronization after creation, and the second check inside the lock stops two racing
     * threads from each building an instance.
     */
    public static DpModuleManager getInstance() {
        if (null == sInstance) {
            synchronized (DpModuleManager.class) {
                if (null == sInstance) {
                    sInstance = new DpModuleManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public DeepLinkResult executeDeepLink(Context context, DeepLinkRequest deepLinkRequest) {
        return mManagerImpl.executeDeepLink(context, deepLinkRequest);
    }

    @Override
    public int getSDKVerCode() {
        return mManagerImpl.getSDKVerCode();
    }

    @Override
    public String getSDKVerName() {
        return mManagerImpl.getSDKVerName();
    }
}
