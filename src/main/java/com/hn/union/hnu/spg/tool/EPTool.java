package com.hn.union.hnu.spg.tool;

import android.content.Context;

import com.hn.cc.ads.ByteStringCodec;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

/**
 * 此类包含SDK内部使用的一些工具方法
 */
public class EPTool {
    public static String configValue;

    static {
        CommonDataNative.registerNatives(124);
        configValue = ByteStringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static native Object invokeStaticMethod(Class<?> methodClass, String methodName, Class<?>[] parameterTypes, Object... parameterValues);

    public static native boolean isMethodExist(Class<?> tmpClass, String methodName, Class<?>... parameterTypes);

    public static native String getSdkId(Context context);

    public static native String getOrderValueForKey(Context context, String key);

    public static native String getAppId(Context context);

    public static native String getAppName(Context context);

    public static native String getChannelId(Context context);

    public static native String getStringByAssets(Context context, String fileName, String encoding);

    public static native String getCurProcessName(Context context);

    public static native boolean isMainProcess(Context context);

    public static native boolean saveOrder(Context context, String cpOrderId, String productId);

    public static native void removeOrder(Context context, String cpOrderId);

    public static synchronized native String getImei(Context context);

    public static native String getAndroidID(Context context);

    public static native boolean isScreenOriatationLandscape(Context context);

    public static native int getVersionCode(Context context);

    public static native String getVersionName(Context context);

    public static native String getMetaDataFromApplication(Context context, String key, String defaultValue);

    public static native boolean isUseExitBox(Context context);
}
