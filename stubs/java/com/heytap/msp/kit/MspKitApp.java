// Stand-in for the MSP kit app: its deep-link module opens the link itself; installed on the Robolectric host with the project's MSPSvProvider.
package com.heytap.msp.kit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import com.heytap.msp.opos.sv.interapi.MSPSvProvider;
import com.heytap.msp.opos.sv.interapi.dp.DpModule;
import com.heytap.msp.opos.sv.interapi.dp.DpModule$Interface;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.heytap.msp.opos.sv.interapi.dp.utils.DpErrorCode;

public final class MspKitApp {
    public static final String PACKAGE_NAME = "msp.kit.standin";
    public static final String AUTHORITY = "com.heytap.msp.opos.sv.MSP_SV_PROVIDER";

    private MspKitApp() {
    }

    /**
     * Installs the kit with the given version code (the SDK wants 1004000 or more) and gives DpModule
     * an implementation that starts the activity for the link.
     */
    public static void install(final Context context, int versionCode) throws ReflectiveOperationException {
        DpModule.getInstance().setModuleImpl((DpModule$Interface) request -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getDeepLinkUrl()));
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return new DeepLinkResult(DpErrorCode.ERROR_CODE_SUCCESS, "success");
            } catch (RuntimeException e) {
                return new DeepLinkResult(DpErrorCode.ERROR_CODE_REMOTE_ERROR + DpErrorCode.ERROR_CODE_EXECUTE_FAILURE,
                        e.getMessage());
            }
        });
        ProviderInfo provider = new ProviderInfo();
        provider.authority = AUTHORITY;
        provider.name = MSPSvProvider.class.getName();
        provider.packageName = PACKAGE_NAME;
        provider.exported = true;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = PACKAGE_NAME;
        packageInfo.setLongVersionCode(versionCode);
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = PACKAGE_NAME;
        provider.applicationInfo = packageInfo.applicationInfo;
        packageInfo.providers = new ProviderInfo[]{provider};
        // The host here is Robolectric: the app is installed through its package manager shadow.
        PackageManager pm = context.getPackageManager();
        Object shadow = Class.forName("org.robolectric.Shadows").getMethod("shadowOf", PackageManager.class).invoke(null, pm);
        shadow.getClass().getMethod("installPackage", PackageInfo.class).invoke(shadow, packageInfo);
    }
}
