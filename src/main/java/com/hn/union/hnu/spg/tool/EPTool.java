/*
 * Static helpers for the SDK covering reflection calls, manifest meta-data, asset text, process
 * checks, device ids, version info and a small store of pending orders. The order methods all go
 * through orders(), which opens the SharedPreferences file named by configValue. The static
 * initializer sets that value before any method can run. saveOrder maps a cpOrderId to a
 * productId, getOrderIds lists the stored cpOrderIds, getOrderValueForKey reads one entry and
 * removeOrder deletes one.
 */
package com.hn.union.hnu.spg.tool;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.hn.cc.ads.AssetFileUtils;
import com.hn.cc.ads.ByteStringCodec;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/**
 * 此类包含SDK内部使用的一些工具方法
 */
public class EPTool {
    public static String configValue;

    static {
        CommonDataNative.registerNatives(124);
        // Assigned once at class load and used as the preferences file name. Because the field is
        // public and not final, reassigning it would send later order reads and writes to a
        // different file.
        configValue = ByteStringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * getMethod finds only public methods. Any lookup or invocation failure is logged and returns
     * null, so a null result also comes from a void or null-returning method, and callers can't
     * tell these apart.
     */
    public static Object invokeStaticMethod(Class<?> methodClass, String methodName, Class<?>[] parameterTypes, Object... parameterValues) {
        try {
            Method method = methodClass.getMethod(methodName, parameterTypes);
            return method.invoke(null, parameterValues);
        } catch (Exception e) {
            LogTool.e(e.toString());
            return null;
        }
    }

    /**
     * Uses getMethod, so only public methods, including inherited ones, are found; any exception
     * gives false.
     */
    public static boolean isMethodExist(Class<?> tmpClass, String methodName, Class<?>... parameterTypes) {
        try {
            tmpClass.getMethod(methodName, parameterTypes);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns "" when the meta-data key is absent or the lookup fails.
     */
    public static String getSdkId(Context context) {
        return getMetaDataFromApplication(context, ByteStringCodec.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Returns "" when no order is stored under the key.
     */
    public static String getOrderValueForKey(Context context, String key) {
        return orders(context).getString(key, "");
    }

    /**
     * The keys are the cpOrderIds passed to saveOrder.
     */
    public static Set<String> getOrderIds(Context context) {
        return orders(context).getAll().keySet();
    }

    public static String getAppId(Context context) {
        return getMetaDataFromApplication(context, ByteStringCodec.decode(new byte[]{}, new byte[]{}), "");
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getChannelId(Context context) {
        return getMetaDataFromApplication(context, ByteStringCodec.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Returns "" when AssetFileUtils gives null bytes; an unsupported encoding name is logged and
     * also gives "".
     */
    public static String getStringByAssets(Context context, String fileName, String encoding) {
        byte[] bytes = AssetFileUtils.readBytes(context, fileName);
        if (bytes == null) {
            return "";
        }
        try {
            return new String(bytes, encoding);
        } catch (Exception e) {
            LogTool.e(e.toString());
            return "";
        }
    }

    /**
     * Finds the running process whose pid equals this one. Returns null when the process list is
     * null or no entry matches.
     */
    public static String getCurProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    /**
     * True only when the current process name equals the package name; a null name from
     * getCurProcessName makes equals return false.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getCurProcessName(context));
    }

    public static boolean saveOrder(Context context, String cpOrderId, String productId) {
        // commit writes synchronously and returns whether the write succeeded. Saving the same
        // cpOrderId twice overwrites the earlier productId.
        return orders(context).edit().putString(cpOrderId, productId).commit();
    }

    public static void removeOrder(Context context, String cpOrderId) {
        // The commit result is ignored, so a failed removal goes unreported.
        orders(context).edit().remove(cpOrderId).commit();
    }

    /**
     * Any exception, such as a missing telephony permission, and a null id both give "".
     */
    public static synchronized String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isScreenOriatationLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getVersionCode(Context context) {
        try {
            // Returns 0 when the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            // Returns "" when the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * String.valueOf converts any meta-data type, so an integer value 123 returns "123". A missing
     * key returns defaultValue, and so does a lookup failure, which is also logged.
     */
    public static String getMetaDataFromApplication(Context context, String key, String defaultValue) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.containsKey(key)) {
                return String.valueOf(metaData.get(key));
            }
        } catch (Exception e) {
            LogTool.e(e.toString());
        }
        return defaultValue;
    }

    public static boolean isUseExitBox(Context context) {
        // parseBoolean is true only for "true" in any letter case, and a missing key falls back to
        // "false", so the default is false.
        return Boolean.parseBoolean(getMetaDataFromApplication(context, ByteStringCodec.decode(new byte[]{}, new byte[]{}), "false"));
    }

    // the saved orders, cpOrderId to productId, until the payment's answer comes
    private static SharedPreferences orders(Context context) {
        return context.getSharedPreferences(configValue, Context.MODE_PRIVATE);
    }
}
