/*
 * Internal counterpart of DpManager, a lazily created singleton that forwards to the same
 * DpManagerImpl instance as DpManager. Its openDeepLink takes needLaunch, so internal callers can
 * skip the launch fallback and try only the Kit path.
 */
package com.ixtavio.mobae.dp.api;

import androidx.annotation.NonNull;

import com.ixtavio.mobae.dp.api.params.OpenDpRequest;
import com.ixtavio.mobae.dp.api.params.OpenDpResult;
import com.ixtavio.mobae.dp.impl.DpManagerImpl;
import com.ixtavio.mobae.dp.impl.IInterDpManager;

import java.util.Map;

import org.json.JSONObject;

/**
 * 内部接口
 *
 */
public class InterDpManger implements IInterDpManager {

    private static volatile InterDpManger sInstance = null;
    private final IInterDpManager mIDpManager;

    private InterDpManger() {
        mIDpManager = DpManagerImpl.getInstance();
    }

    public static InterDpManger getInstance() {
        if (sInstance == null) {
            synchronized (InterDpManger.class) {
                if (sInstance == null) {
                    sInstance = new InterDpManger();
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
    public OpenDpResult openDeepLink(@NonNull final OpenDpRequest openDpRequest, boolean needLaunch) {
        // With needLaunch false, a Kit failure gives ERROR_CODE_EXECUTE_FAILED instead of a launch
        // attempt.
        return mIDpManager.openDeepLink(openDpRequest, needLaunch);
    }

}
