/*
 * Caller-side proxy for the deep-link bridge. executeDeepLink sends the request across processes
 * through the provider authority set below and checks that the reply has the expected type.
 */
package com.heytap.msp.opos.sv.interapi.dp;

import android.content.Context;
import android.os.Bundle;

import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.ixtavio.process.bridge.client.BaseProviderClient;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public final class DpModule$Client extends BaseProviderClient implements DpModule$Interface {

    public static final String TARGET_CLASS = "com.heytap.msp.opos.sv.interapi.dp.DpModule";

    public DpModule$Client(Context context) {
        this(context, null);
    }

    public DpModule$Client(Context context, Bundle bundle) {
        super(context, null, bundle);
        // Default authority used when the bundle supplies no other target.
        this.defaultAuthorities = new String[]{"com.heytap.msp.opos.sv.MSP_SV_PROVIDER"};
    }

    @Override protected String getTargetClass() {
        return "com.heytap.msp.opos.sv.interapi.MSPSvProvider";
    }

    @Override
    public final DeepLinkResult executeDeepLink(DeepLinkRequest deepLinkRequest) throws BridgeExecuteException, BridgeDispatchException {
        // The base class's main-thread check runs before any cross-process work starts.
        checkMainThread();
        // Method id 0 must match @BridgeMethod(methodId = 0) on DpModule.executeDeepLink, or the
        // remote side dispatches to a different method.
        Object result = callForResult(mContext, "com.heytap.msp.opos.sv.interapi.dp.DpModule", mTargetIdentify, 0, deepLinkRequest);
        checkNullResultType(result, DeepLinkResult.class);
        // A null result passes this guard, so null handling rests with checkNullResultType above.
        // Any other wrong type fails with code 102004.
        if (result != null && !(result instanceof DeepLinkResult)) {
            throw new BridgeExecuteException("return value is not match:" + result, 102004);
        }
        return (DeepLinkResult) result;
    }
}
