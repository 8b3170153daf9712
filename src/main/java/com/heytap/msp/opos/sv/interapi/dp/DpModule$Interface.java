/*
 * Deep-link contract used on both sides: the client proxy implements it, and DpModule forwards to
 * whatever implementation is installed.
 */
package com.heytap.msp.opos.sv.interapi.dp;

import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public interface DpModule$Interface {

    public DeepLinkResult executeDeepLink(DeepLinkRequest deepLinkRequest) throws
            BridgeExecuteException, BridgeDispatchException;
}
