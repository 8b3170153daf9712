package com.heytap.msp.opos.sv.api.innerapi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

/**
 * Finds the installed kit app: the package whose provider serves the MSP SV authority.
 */
public class KitUtils {
    public static final String AUTHORITY = "com.heytap.msp.opos.sv.MSP_SV_PROVIDER";
    /** The kit that the SV SDK calls, named after the package its authority lies in. */
    public static final String KIT_NAME = "com.heytap.msp.opos.sv";

    /**
     * Version code of the kit app, 0 when no app serves the authority.
     */
    public static int getKitVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(AUTHORITY, 0);
        if (info == null) {
            return 0;
        }
        try {
            return (int) pm.getPackageInfo(info.packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Puts the kit name that the MSP SDK's common bundle carries.
     */
    public static void assembleBundle(Bundle bundle) {
        bundle.putString("msp_sdk_kit_name", KIT_NAME);
    }
}
