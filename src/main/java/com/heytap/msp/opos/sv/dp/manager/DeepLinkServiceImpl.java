/*
 * Runs a deep link request in stages: it validates the request locally, checks the installed kit
 * version, initializes the MSP SDK, then calls the remote dp module through an API proxy. Every
 * outcome, including thrown exceptions, becomes a DeepLinkResult holding a code and a message. The
 * version getters return build-time constants.
 */
package com.heytap.msp.opos.sv.dp.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.msp.opos.sv.api.innerapi.KitUtils;
import com.heytap.msp.opos.sv.api.innerapi.MSPSDKManager;
import com.heytap.msp.opos.sv.interapi.dp.BuildConfig;
import com.heytap.msp.opos.sv.interapi.dp.DpModule;
import com.heytap.msp.opos.sv.interapi.dp.DpModule$Client;
import com.heytap.msp.opos.sv.interapi.dp.DpModule$Interface;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.heytap.msp.opos.sv.interapi.dp.utils.DpErrorCode;
import com.heytap.mspsdk.MspSdk;
import com.heytap.mspsdk.exception.MspSdkException;
import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.process.bridge.provider.BridgeException;

public class DeepLinkServiceImpl implements DeepLinkService {

    @Override
    public DeepLinkResult executeDeepLink(Context context, DeepLinkRequest request) {
        String LOG_TAG = "DpModuleManagerImpl";
        LogTool.debug(LOG_TAG, "executeDeepLink() request=", request);
        int retCode;
        String msg;
        // The do/while(false) block runs once; each path sets retCode and msg and then breaks, so
        // both are assigned before the result is built below.
        do {
            try {
                // A null context throws NullPointerException here, which the Throwable branch
                // turns into the client error code.
                Context ctx = context.getApplicationContext();
                // An empty string means the request passed validation.
                String requestError = checkRequest(request);
                if (!TextUtils.isEmpty(requestError)) {
                    msg = "dp error: " + requestError;
                    retCode = 10000001;
                    break;
                }

                // Checked before SDK init and the remote call, so an older kit returns 10001002
                // without touching the SDK.
                if (!isKitSupported(ctx)) {
                    msg = "dp error: " + "kit version not supported";
                    retCode = 10001002;
                    break;
                }
                MSPSDKManager.getInstance().initIfNeed(ctx);
                // KitUtils fills this bundle, and it is handed to the client used to build the
                // proxy.
                Bundle kitBundle = new Bundle();
                KitUtils.assembleBundle(kitBundle);
                DpModule$Client dpClient = new DpModule$Client(ctx, kitBundle);
                DpModule$Interface dpModule = (DpModule$Interface) MspSdk.apiProxy(dpClient);
                DeepLinkResult remoteResult = dpModule.executeDeepLink(request);
                LogTool.debug(LOG_TAG, "executeDeeplink() kit return remoteResult:" + remoteResult);
                // The message carries the client error code, while the code returned is 10001008.
                if (remoteResult == null) {
                    retCode = DpErrorCode.ERROR_CODE_CLIENT_ERROR;
                    msg = "" + retCode + " result is null";
                    retCode = 10001008;
                    break;
                }
                // A non-null remote result is passed through with its own code and message.
                retCode = remoteResult.getCode();
                msg = remoteResult.getMsg();
                break;
            } catch (MspSdkException e) {
                LogTool.error(LOG_TAG, "executeDeeplink() fail", e);
                retCode = 10001004;
                msg = "dp error: " + e.getMessage();
                break;
            } catch (BridgeException e) {
                LogTool.error(LOG_TAG, "executeDeeplink() fail", e);
                retCode = 10001005;
                msg = "dp error: " + e.getMessage();
                break;
            } catch (Throwable e) {
                LogTool.error(LOG_TAG, "executeDeeplink() fail", e);
                retCode = DpErrorCode.ERROR_CODE_CLIENT_ERROR;
                msg = "dp error: " + e.getMessage();
                break;
            }
        } while (false);

        DeepLinkResult ret = new DeepLinkResult(retCode, msg);
        LogTool.debug(LOG_TAG, "executeDeeplink() result=", ret);
        return ret;
    }

    /**
     * SDK版本查询版本名
     */
    @Override
    public String getSDKVerName() {
        return BuildConfig.SDK_VER_NAME;
    }
    /**
     * SDK版本查询版本号
     */
    @Override
    public int getSDKVerCode() {
        return BuildConfig.SDK_VER_CODE;
    }

    /**
     * Kit versions below 1004000 are rejected, so 1003999 gives false and 1004000 gives true.
     */
    private boolean isKitSupported(Context context) {
        int kitVersion = KitUtils.getKitVersion(context);
        return kitVersion >= 1004000;
    }

    /**
     * Returns an empty string for a valid request, otherwise a message for a null request or a
     * null or empty deep link URL.
     */
    private String checkRequest(DeepLinkRequest data) {
        String msg = "";
        if (data == null) {
            msg = "checkDeepLinkRequest() request is null.";
        } else {
            if (TextUtils.isEmpty(data.getDeepLinkUrl())) {
                msg = "checkDeepLinkRequest() deepLinkUrl is invalid.";
            }
        }
        return msg;
    }
}
