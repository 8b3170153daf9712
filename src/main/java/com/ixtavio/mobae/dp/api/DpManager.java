/*
 * Public entry point for opening deep links and reporting client token support info. This lazily
 * created singleton forwards every call to the DpManagerImpl singleton, which does the SDK and
 * request checks, the Kit attempt and the launch fallback. The listener overload returns at once
 * and delivers the result through the listener on a pool thread.
 */
package com.ixtavio.mobae.dp.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.mobae.dp.api.params.IOpenDpListener;
import com.ixtavio.mobae.dp.api.params.OpenDpRequest;
import com.ixtavio.mobae.dp.api.params.OpenDpResult;
import com.ixtavio.mobae.dp.impl.DpManagerImpl;
import com.ixtavio.mobae.dp.impl.IDpManager;

import java.util.Map;

import org.json.JSONObject;

/**
 * 打开DP及sdk自身管理管理类
 * 
 */
public class DpManager implements IDpManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DpManager sInstance = null;
    private final IDpManager mIDpManager;

    private DpManager() {
        mIDpManager = DpManagerImpl.getInstance();
    }

    public static DpManager getInstance() {
        if (sInstance == null) {
            synchronized (DpManager.class) {
                if (sInstance == null) {
                    sInstance = new DpManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Map<String, JSONObject> getClientTokenSupportInfo() {
        return mIDpManager.getClientTokenSupportInfo();
    }

    @Override
    public OpenDpResult openDeepLink(@NonNull final OpenDpRequest openDpRequest) {
        // Runs on the calling thread and blocks until the Kit attempt and any launch fallback
        // finish. The launch fallback is always allowed here.
        return mIDpManager.openDeepLink(openDpRequest);
    }

    @Override
    public void openDeepLink(@NonNull final OpenDpRequest openDpRequest, @Nullable final IOpenDpListener listener) {
        mIDpManager.openDeepLink(openDpRequest, listener);
    }
}
