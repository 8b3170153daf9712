package com.heytap.msp.opos.sv.api;

import android.content.Context;

import com.heytap.msp.opos.sv.api.innerapi.MSPSDKManager;
import com.heytap.msp.opos.sv.common.SdkApi;
import com.heytap.msp.opos.sv.dp.api.DpModuleManager;

/**
 * The MSP SV SDK: set up with the app context, it reports the versions of its deep-link module.
 */
public class MSPSvSDK implements SdkApi {
    private static final MSPSvSDK sInstance = new MSPSvSDK();

    public static MSPSvSDK getInstance() {
        return sInstance;
    }

    @Override
    public void init(Context context) {
        MSPSDKManager.getInstance().initIfNeed(context);
    }

    /**
     * The SDK's log (LogTool) is always on; nothing to switch.
     */
    @Override
    public void enableLog() {
    }

    /**
     * The version codes whose client token the SDK can handle: that of its deep-link module.
     */
    @Override
    public String getSupportAuthVerCodeList(Context context) {
        return String.valueOf(getSDKVerCode());
    }

    @Override
    public String getSDKVerName() {
        return DpModuleManager.getInstance().getSDKVerName();
    }

    @Override
    public int getSDKVerCode() {
        return DpModuleManager.getInstance().getSDKVerCode();
    }
}
