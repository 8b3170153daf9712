/*
 * Identifies the handset brand and whether any of several packages is installed or a ROM version
 * property is set. getPhoneBrand resolves a brand from Build.BRAND, a sub-brand system property
 * and a system feature, then caches it in sPhoneBrand for the three brand checks to reuse.
 * isOplusBrandsPhone combines those brand checks with getUserCenterVersionCode, which probes
 * XOR-encoded package names, and getMobileRomVersion, which reads properties through reflection on
 * android.os.SystemProperties.
 */
package com.nearme.game.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.nearme.plugin.framework.LogUtils;

import java.lang.reflect.Method;

public class DeviceUtil {
    private static final String TAG = "DeviceUtil";
    public static final String BRAND_OPPO = "OPPO";
    public static final String BRAND_REALME = "realme";
    public static final String BRAND_ONEPLUS = "OnePlus";
    /**
     * These fields are public and non-final and hold encoded text; each one is passed through
     * XORUtils.encrypt with XOR_KEY before the package lookup.
     */
    public static String PACKAGE_NAME_NEW_ACCOUNT = "";
    public static String PACKAGE_NAME_UC_HT = "";
    public static String PACKAGE_NAME_OPUSERCENTER = "";
    public static String PACKAGE_NAME_NEW_USERCENTER = "";
    public static String PACKAGE_NAME_NEW_OPS_ACCOUNT = "";
    public static String PACKAGE_NAME_UC = "";
    public static final String ANDROID_OS_SYSTEM_PROPERTIES = "android.os.SystemProperties";

    /**
     * XOR with the same key twice restores the input, so XORUtils.encrypt with this key both
     * encodes and decodes a name.
     */
    public static final int XOR_KEY = 8;

    /**
     * Cached result of getPhoneBrand; null or empty means not yet resolved, so an empty
     * Build.BRAND is resolved again on every call.
     */
    public static String sPhoneBrand = null;

    /**
     * Returns the installed versionCode, or 0 when the package is missing or any lookup fails, so
     * callers treat 0 as not installed.
     */
    public static int getVersionCode(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        int code = 0;

        try {
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            code = info.versionCode;
        } catch (Exception e) {
            LogUtils.error(TAG, "getVersionCode", e);
        }

        return code;
    }

    /**
     * Tries the six decoded names in field order and returns the first positive version code; the
     * last lookup's result is returned as is, so 0 means none of them is installed.
     */
    public static int getUserCenterVersionCode(Context context) {
        int versionCode = getVersionCode(context, XORUtils.encrypt(PACKAGE_NAME_NEW_ACCOUNT, XOR_KEY));
        if (versionCode > 0) {
            return versionCode;
        }
        versionCode = getVersionCode(context, XORUtils.encrypt(PACKAGE_NAME_UC_HT, XOR_KEY));
        if (versionCode > 0) {
            return versionCode;
        }
        versionCode = getVersionCode(context, XORUtils.encrypt(PACKAGE_NAME_OPUSERCENTER, XOR_KEY));
        if (versionCode > 0) {
            return versionCode;
        }
        versionCode = getVersionCode(context, XORUtils.encrypt(PACKAGE_NAME_NEW_USERCENTER, XOR_KEY));
        if (versionCode > 0) {
            return versionCode;
        }
        versionCode = getVersionCode(context, XORUtils.encrypt(PACKAGE_NAME_NEW_OPS_ACCOUNT, XOR_KEY));
        if (versionCode > 0) {
            return versionCode;
        }
        return getVersionCode(context, XORUtils.encrypt(PACKAGE_NAME_UC, XOR_KEY));
    }

    public static String getBuildBrand() {
        return Build.BRAND;
    }

    /**
     * Calls the static SystemProperties.get(key, default) by reflection; any reflection failure is
     * logged and leaves the empty default.
     */
    private static String getSubBrand() {
        String result = "";
        try {
            Class systemPropertiesClz = Class.forName(ANDROID_OS_SYSTEM_PROPERTIES);
            Method getSystemPropertiesMethod = systemPropertiesClz.getMethod("get", String.class, String.class);
            result = (String) getSystemPropertiesMethod.invoke(systemPropertiesClz, "ro.product.brand.sub", result);
        } catch (Exception e) {
            LogUtils.log(TAG, "getSubBrand", e);
        }
        return result;
    }

    /**
     * A cached value wins. A brand matching BRAND_OPPO is replaced by the sub-brand only when that
     * equals BRAND_REALME, the other two known brands pass through, and otherwise, on Android 7.0
     * or newer, a system feature can mark the device as BRAND_ONEPLUS. Anything unresolved falls
     * back to Build.BRAND, so "Foo" without the feature stays "Foo".
     */
    public static String getPhoneBrand(Context context) {
        if (!TextUtils.isEmpty(sPhoneBrand)) {
            return sPhoneBrand;
        }
        String result = null;
        String brand = getBuildBrand();
        LogUtils.log(TAG, "getPhoneBrand::brand = " + brand);
        if (BRAND_OPPO.equalsIgnoreCase(brand)) {
            String subBrand = getSubBrand();
            if (BRAND_REALME.equalsIgnoreCase(subBrand)) {
                // The sub-brand keeps its own letter case, which the equalsIgnoreCase checks in
                // the brand methods tolerate.
                result = subBrand;
            } else {
                result = brand;
            }
        } else if (BRAND_REALME.equalsIgnoreCase(brand) || BRAND_ONEPLUS.equalsIgnoreCase(brand)) {
            result = brand;
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        && context.getPackageManager().hasSystemFeature("com.oneplus.mobilephone")) {
                    result = BRAND_ONEPLUS;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(result)) {
            result = brand;
        }
        sPhoneBrand = result;
        return result;
    }

    public static boolean isOpBrand(Context context) {
        String brand = "";
        if (TextUtils.isEmpty(sPhoneBrand)) {
            brand = getPhoneBrand(context);
        } else {
            brand = sPhoneBrand;
        }
        return BRAND_OPPO.equalsIgnoreCase(brand);
    }

    public static boolean isOnePlusBrand(Context context) {
        String brand = "";
        if (TextUtils.isEmpty(sPhoneBrand)) {
            brand = getPhoneBrand(context);
        } else {
            brand = sPhoneBrand;
        }
        return BRAND_ONEPLUS.equalsIgnoreCase(brand);
    }

    public static boolean isRealmeBrand(Context context) {
        String brand = "";
        if (TextUtils.isEmpty(sPhoneBrand)) {
            brand = getPhoneBrand(context);
        } else {
            brand = sPhoneBrand;
        }
        return BRAND_REALME.equalsIgnoreCase(brand);
    }

    public static boolean isAboveAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static String getMobileRomVersion() {
        String result = "";
        try {
            Class systemPropertiesClz = Class.forName(ANDROID_OS_SYSTEM_PROPERTIES);
            Method getSystemPropertiesMethod = systemPropertiesClz.getMethod("get", String.class, String.class);
            // On Android 11 (API 30) and newer one property is read first; if that is empty, or on
            // older versions, the other property is read instead.
            if (isAboveAndroidR()) {
                try {
                    result = (String) getSystemPropertiesMethod.invoke(systemPropertiesClz,
                            "ro.build.version.oplusrom", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(result)) {
                result = (String) getSystemPropertiesMethod.invoke(systemPropertiesClz, "ro.build.version.opporom", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true only when the resolved brand is one of the three constants and, in addition, a
     * probed package has a positive version code or a ROM version property is non-empty; a brand
     * match alone returns false.
     */
    public static boolean isOplusBrandsPhone(Context context) {
        if (!(isOpBrand(context) || isOnePlusBrand(context) || isRealmeBrand(context))) {
            LogUtils.log(TAG, "isThreeBrandsPhone2,!isThreeBrandsPhone()");
            return false;
        }
        int versionCode = DeviceUtil.getUserCenterVersionCode(context);
        if (versionCode > 0) {
            LogUtils.log(TAG, "isThreeBrandsPhone2,getUserCenterVersionCode");
            return true;
        }
        String colorosVersion = DeviceUtil.getMobileRomVersion();
        if (!TextUtils.isEmpty(colorosVersion)) {
            LogUtils.log(TAG, "isThreeBrandsPhone2,getMobileRomVersion = " + colorosVersion);
            return true;
        }
        LogUtils.log(TAG, "isThreeBrandsPhone2,isThreeBrandsPhone is true, but no account");
        return false;
    }
}
