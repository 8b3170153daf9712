package com.hn.adap;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hn.union.ad.sdk.platform.IHNSub;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IJumpComment;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.intface.ITargetDelegate;
import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.hn.union.hnu.spg.model.EPProductInfo;
import com.osx.sdf.xcg.StringDecoder;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PayAgent implements ITargetDelegate, IJumpComment, IHNSub
{
    private static final int MSG_ID_2563 = 2563;
    private static final int MSG_ID_2564 = 2564;
    private static final int LOGIN_MSG_ID = 3242;
    private static final int DELAY_MS = 2000;

    private Activity activity;
    private static boolean initialized;
    private IHNELoginResultListener loginListener;

    private static final String encodedKeyA;
    private static final String encodedKeyB;
    private static final String encodedKeyC;

    static {
        // registers the native method bodies of this class
        NativeLoader.registerNatives(18);
        byte[] b0 = {
        };
        byte[] b1 = {
        };
        encodedKeyA = StringDecoder.decode(b0, b1);
        byte[] b2 = {
        };
        byte[] b3 = {
        };
        encodedKeyB = StringDecoder.decode(b2, b3);
        byte[] b4 = {
        };
        byte[] b5 = {
        };
        encodedKeyC = StringDecoder.decode(b4, b5);
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper())
    {
        static {
            NativeLoader.registerNatives(16);
        }

        @Override
        public native void handleMessage(Message msg);
    };

    static boolean access$5100() {
        return initialized;
    }

    static boolean access$5200(boolean value) {
        initialized = value;
        return value;
    }

    static Activity access$5300(PayAgent agent) {
        return agent.activity;
    }

    static void access$5400(PayAgent agent, Activity activity, IHNELoginResultListener listener) {
        agent.loginInternal(activity, listener);
    }

    static IHNELoginResultListener access$5500(PayAgent agent) {
        return agent.loginListener;
    }

    static Handler access$5600(PayAgent agent) {
        return agent.mainHandler;
    }

    @Override
    public native String getVersion(Context context);

    @Override
    public native String getType(Context context);

    @Override
    public native void jumpSpecialArea(Activity activity);

    @Override
    public native void onRestart(Activity activity);

    @Override
    public native void onApplicationCreate(Application context);

    @Override
    public native void onStart(Activity activity);

    @Override
    public native void onResume(Activity activity);

    @Override
    public native void onApplicationLowMemory(Context context);

    @Override
    public native void onPause(Activity activity);

    @Override
    public native void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    @Override
    public native void onApplicationConfigurationChanged(Context context, Configuration configuration);

    @Override
    public native void onNotification(int notificationId, int title, JSONObject msg);

    @Override
    public native void onNewIntent(Activity activity, Intent intent);

    @Override
    public native void onConfigurationChanged(Activity activity, Configuration configuration);

    @Override
    public native void onStop(Activity activity);

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    @Override
    public native void attachBaseContext(Application application);

    @Override
    public native void onApplicationTerminate(Context context);

    @Override
    public native void onMainActivityCreate(Activity mainActivity);

    @Override
    public native void checkMissingOrders(Activity activity, IMissingRewardResultListener listener);

    @Override
    public native void login(Activity activity, IHNELoginResultListener listener);

    @Override
    public native void quit(Activity activity, IHNQuitResultListener listener);

    @Override
    public native void jumpToComment(Activity activity);

    public native void getRealNameInfo(Activity activity, String encryptRealName);

    @Override
    public native void querySubscriptionRecords(Activity activity, List<EPProductInfo> list, IHNQuerySubsResultListener listener);

    @Override
    public native void querySubscriptionStatus(Activity activity, List<EPProductInfo> list, IHNQuerySubsResultListener listener);

    @Override
    public native void reportUserGameInfoData(Activity activity, Map map);

    @Override
    public native void pay(Activity activity, DetailedPayInfo payInfo, IHNEPayResultListener listener);

    private native void loginInternal(Activity activity, IHNELoginResultListener listener);
}
