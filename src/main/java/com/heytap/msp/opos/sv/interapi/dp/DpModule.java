/*
 * Server-side bridge handler for deep links. FACTORY hands every bridge lookup the same singleton.
 * executeDeepLink delegates to the implementation installed through setModuleImpl and turns any
 * failure into an error result.
 */
package com.heytap.msp.opos.sv.interapi.dp;

import android.content.Context;

import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.heytap.msp.opos.sv.interapi.dp.utils.DpErrorCode;
import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.process.bridge.annotation.BridgeMethod;
import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.IBridgeHandler;

public class DpModule implements IBridgeHandler {

    private static final String TAG = "DpModule";

    /**
     * The context and identify arguments are ignored, and singleInstance is read when getInstance
     * is called. That is why its declaration below the factory still works.
     */
    public static IBridgeHandler.Factory FACTORY = new IBridgeHandler.Factory() {
        @Override
        public IBridgeHandler getInstance(Context context,
                IBridgeTargetIdentify iBridgeTargetIdentify) {
            return singleInstance;
        }
    };

    private static DpModule singleInstance = new DpModule();

    public static DpModule getInstance() {
        return singleInstance;
    }

    private DpModule$Interface mModuleImpl;

    public void setModuleImpl(DpModule$Interface moduleImpl) {
        mModuleImpl = moduleImpl;
    }

    /**
     * If setModuleImpl was never called, the resulting NullPointerException is caught here and
     * returned as a remote-error result, like any other failure.
     */
    @BridgeMethod(methodId = 0) public DeepLinkResult executeDeepLink(DeepLinkRequest deepLinkRequest) {
        try {
            return mModuleImpl.executeDeepLink(deepLinkRequest);
        } catch (Throwable throwable) {
            LogTool.error(TAG, "executeDeepLink() fail", throwable);
            // The Throwable's message becomes the result message, so it may be null.
            return new DeepLinkResult(DpErrorCode.ERROR_CODE_REMOTE_ERROR, throwable.getMessage());
        }
    }
}
