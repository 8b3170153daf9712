package com.nearme.game.sdk.monitor.util;

import android.content.Context;

import com.nearme.game.sdk.util.DeviceUtil;

public class MspVersionUtil {

    // the MSP kit's package name is a hidden string
    public static String PACKAGE_NAME_MSP = "";

    public static long getMspVersion(Context context) {
        return DeviceUtil.getVersionCode(context, PACKAGE_NAME_MSP);
    }
}
