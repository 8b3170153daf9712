package com.hn.cc.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNExchangeResultListener;
import com.hn.union.hnu.spg.intface.IHNProductListResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.intface.ITargetDelegate;
import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.hn.union.hnu.spg.model.EPProductInfo;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.model.PaymentResultInfo;
import com.hn.union.hnu.spg.model.UserInfo;
import com.dornezo.guard.jni.natives.core.loader.NativeLoader;
import com.hn.adap.PayAgent;
import com.hn.union.hnu.spg.tool.EPTool;
import com.hn.union.hnu.spg.tool.LogTool;
import com.hn.union.hnu.spg.tool.UserDataEventTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/* loaded from: classes.dex */
public class UnionSdk {
    private static boolean flag = false;
    private static ITargetDelegate delegate;

    public static String O000O0O00OO0O0OOO0O(Context context) {
        return O000O0O00OO0OO0O0OO().getVersion(context);
    }

    public static void O000O0O00OO0O0OOO0O(int i) {
        DebugMarker.setEnabled(i != 0);
    }

    static {
        NativeLoader.registerNatives(26);
    }

    // Accessors for the nested classes, which are implemented natively
    static boolean access$5100() {
        return flag;
    }

    static boolean access$5200(boolean value) {
        flag = value;
        return value;
    }

    static void access$5300(Activity activity, IHNQuitResultListener listener) {
        O000O0O00OO0OO0O0OO(activity, listener);
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity) {
        O000O0O00OO0OO0O0OO().onMainActivityCreate(activity);
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, int requestCode, int resultCode, Intent data) {
        O000O0O00OO0OO0O0OO().onActivityResult(activity, requestCode, resultCode, data);
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        O000O0O00OO0OO0O0OO().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, Intent intent) {
        O000O0O00OO0OO0O0OO().onNewIntent(activity, intent);
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, Configuration configuration) {
        O000O0O00OO0OO0O0OO().onConfigurationChanged(activity, configuration);
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, IHNELoginResultListener listener) {
        activity.runOnUiThread(new LoginRunnable(activity, listener));
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, IHNProductListResultListener listener) {
        activity.runOnUiThread(new ProductListRunnable(activity, listener));
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, IHNQuerySubsResultListener listener) {
        O000O0O00OO0O0OOO0O(activity, new ProductListCallback(O000O0O00OO0OO0O0OO(), activity, listener));
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, IMissingRewardResultListener listener) {
        activity.runOnUiThread(new MissingRewardRunnable(activity, listener));
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, PayInfo payInfo, IHNEPayResultListener listener) {
        activity.runOnUiThread(new PayRunnable(activity, listener, payInfo));
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, String str, IHNExchangeResultListener listener) {
        activity.runOnUiThread(new ExchangeRunnable(activity, str, listener));
    }

    public static void O000O0O00OO0O0OOO0O(Activity activity, Map map) {
        activity.runOnUiThread(new MapRunnable(activity, map));
    }

    public static void O000O0O00OO0O0OOO0O(Application application) {
        O000O0O00OO0OO0O0OO().onApplicationCreate(application);
    }

    public static void O000O0O00OO0O0OOO0O(Context context, Configuration configuration) {
        O000O0O00OO0OO0O0OO().onApplicationConfigurationChanged(context, configuration);
    }

    public static void O000O0O00OO0O0OOO0O(Context context, String str) {
        O000O0O00OO0O0OOO0O(context, str, (Map) null);
    }

    public static void O000O0O00OO0O0OOO0O(Context context, String text1, String text2, String text3, String text4, int number1, String text5, String text6, boolean enabled, int number2) {
        AdDialogView dialog = new AdDialogView(context);
        dialog.titleText = text1;
        dialog.subtitleText = text2;
        dialog.buttonText = text3;
        dialog.footerText = text4;
        dialog.maxLines = number1;
        dialog.O000O0O00OO0O0OOOO0(enabled);
        dialog.O000O0O00OO0O0OOO0O(number2);
        LogTool.d(text5 + " " + text6);
        dialog.O000O0O00OO0OOO0O0O();
    }

    public static void O000O0O00OO0O0OOO0O(Context context, String str, Map map) {
        O000O0O00OO0O0OOO0O(context, str, map, 0);
    }

    public static void O000O0O00OO0O0OOO0O(Context context, String str, Map map, int type) {
        JSONObject json = map == null ? new JSONObject() : new JSONObject(map);
        try {
            json.put("eventType", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        O000O0O00OO0O0OOO0O(context, str, json);
    }

    public static void O000O0O00OO0O0OOO0O(Context context, String str, JSONObject json) {
        try {
            json.put("eventName", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserDataEventTool.userDataEvent(context, json, null);
    }

    public static void O000O0O00OO0O0OOO0O(String str) {
        LogTool.i(str);
    }

    public static String O000O0O00OO0O0OOOO0(Context context) {
        return O000O0O00OO0OO0O0OO().getType(context);
    }

    public static JSONObject O000O0O00OO0O0OOOO0() {
        return new JSONObject();
    }

    public static void O000O0O00OO0O0OOOO0(Activity activity) {
        O000O0O00OO0OO0O0OO().onStart(activity);
    }

    public static void O000O0O00OO0O0OOOO0(Activity activity, IHNQuerySubsResultListener listener) {
        O000O0O00OO0O0OOO0O(activity, new SubscriptionProductCallback(O000O0O00OO0OO0O0OO(), activity, listener));
    }

    public static void O000O0O00OO0O0OOOO0(Activity activity, IHNQuitResultListener listener) {
        activity.runOnUiThread(new QuitRunnable(activity, listener));
    }

    public static void O000O0O00OO0O0OOOO0(Application application) {
        O000O0O00OO0OO0O0OO().attachBaseContext(application);
    }

    public static void O000O0O00OO0O0OOOO0(String str) {
        LogTool.w(str);
    }

    public static ITargetDelegate O000O0O00OO0OO0O0OO() {
        if (delegate == null) {
            delegate = new PayAgent();
        }
        return delegate;
    }

    public static void O000O0O00OO0OO0O0OO(Activity activity) {
        O000O0O00OO0OO0O0OO().onRestart(activity);
    }

    private static void O000O0O00OO0OO0O0OO(Activity activity, IHNQuitResultListener listener) {
        activity.runOnUiThread(new ExitRunnable(activity, listener));
    }

    public static void O000O0O00OO0OO0O0OO(Context context) {
        O000O0O00OO0OO0O0OO().onApplicationLowMemory(context);
    }

    public static void O000O0O00OO0OO0O0OO(String str) {
        LogTool.e(str);
    }

    public static void O000O0O00OO0OO0OO0O(Activity activity) {
        O000O0O00OO0OO0O0OO().onResume(activity);
    }

    public static void O000O0O00OO0OO0OO0O(Context context) {
        O000O0O00OO0OO0O0OO().onApplicationTerminate(context);
    }

    public static boolean O000O0O00OO0OO0OO0O() {
        return flag;
    }

    public static void O000O0O00OO0OO0OOO0() {
        flag = false;
    }

    public static void O000O0O00OO0OO0OOO0(Activity activity) {
        O000O0O00OO0OO0O0OO().onPause(activity);
    }

    public static void O000O0O00OO0OOO0O0O(Activity activity) {
        O000O0O00OO0OO0O0OO().onStop(activity);
    }

    public static void O000O0O00OO0OOO0OO0(Activity activity) {
        O000O0O00OO0OO0O0OO().onDestroy(activity);
    }

    public static void O000O0O00OO0OOOO0O0(Activity activity) {
        activity.runOnUiThread(new ActivityRunnable(activity));
    }

    public static void O000O0O00OOO0O0O0OO(Activity activity) {
        activity.runOnUiThread(new ActivityTaskRunnable(activity));
    }

    static class PayRunnable implements Runnable {
        final Activity activity;
        final IHNEPayResultListener listener;
        final PayInfo payInfo;

        static {
            NativeLoader.registerNatives(133);
        }

        PayRunnable(Activity activity, IHNEPayResultListener listener, PayInfo payInfo) {
            this.activity = activity;
            this.listener = listener;
            this.payInfo = payInfo;
        }

        @Override // java.lang.Runnable
        public void run() {
            ApiClient.O000O0O00OO0O0OOO0O(activity, payInfo.getCpOrderId(), payInfo.getPayCode(), new PayDetailCallback(this, O000O0O00OO0OO0O0OO()));
        }

        /* loaded from: classes.dex */
        static class PayDetailCallback implements com.hn.cc.ads.PayCallback {
            final ITargetDelegate delegate;
            final PayRunnable payRunnable;

            static {
                NativeLoader.registerNatives(236);
            }

            PayDetailCallback(PayRunnable payRunnable, ITargetDelegate delegate) {
                this.payRunnable = payRunnable;
                this.delegate = delegate;
            }

            @Override // com.hn.cc.ads.PayCallback
            public void onSuccess(DetailedPayInfo detailedPayInfo) {
                delegate.pay(payRunnable.activity, detailedPayInfo, new PayCallback(this));
            }

            @Override // com.hn.cc.ads.PayCallback
            public void onFailure(String str) {
                payRunnable.listener.onFailure(str);
            }

            /* loaded from: classes.dex */
            static class PayCallback implements IHNEPayResultListener {
                final PayDetailCallback detailCallback;

                static {
                    NativeLoader.registerNatives(167);
                }

                PayCallback(PayDetailCallback payDetailCallback) {
                    this.detailCallback = payDetailCallback;
                }

                @Override // com.hn.union.hnu.spg.intface.IHNEPayResultListener
                public void onSuccess(PaymentResultInfo paymentResultInfo) {
                    detailCallback.payRunnable.listener.onSuccess(paymentResultInfo);
                }

                @Override // com.hn.union.hnu.spg.intface.IHNEPayResultListener
                public void onCancel() {
                    detailCallback.payRunnable.listener.onCancel();
                }

                @Override // com.hn.union.hnu.spg.intface.IHNEPayResultListener
                public void onFailure(String str) {
                    detailCallback.payRunnable.listener.onFailure(str);
                }
            }
        }
    }

    /* loaded from: classes.dex */
    static class ProductListCallback implements IHNProductListResultListener {
        final IHNQuerySubsResultListener listener;
        final Activity activity;
        final ITargetDelegate delegate;

        static {
            NativeLoader.registerNatives(36);
        }

        ProductListCallback(ITargetDelegate delegate, Activity activity, IHNQuerySubsResultListener listener) {
            this.delegate = delegate;
            this.activity = activity;
            this.listener = listener;
        }

        @Override // com.hn.union.hnu.spg.intface.IHNProductListResultListener
        public void onSuccess(List<EPProductInfo> list) {
            delegate.querySubscriptionRecords(activity, list, new SubsQueryCallback(this));
        }

        @Override // com.hn.union.hnu.spg.intface.IHNProductListResultListener
        public void onFailure(String str) {
            listener.onFailure(str);
        }

        /* loaded from: classes.dex */
        static class SubsQueryCallback implements IHNQuerySubsResultListener {
            final ProductListCallback productListCallback;

            static {
                NativeLoader.registerNatives(233);
            }

            SubsQueryCallback(ProductListCallback productListCallback) {
                this.productListCallback = productListCallback;
            }

            @Override // com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener
            public void onSuccess(List<EPSubscriptionInfo> list) {
                productListCallback.listener.onSuccess(list);
            }

            @Override // com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener
            public void onFailure(String str) {
                productListCallback.listener.onFailure(str);
            }
        }
    }

    /* loaded from: classes.dex */
    static class ExchangeRunnable implements Runnable {
        final String code;
        final IHNExchangeResultListener listener;
        final Activity activity;

        static {
            NativeLoader.registerNatives(173);
        }

        ExchangeRunnable(Activity activity, String code, IHNExchangeResultListener listener) {
            this.activity = activity;
            this.code = code;
            this.listener = listener;
        }

        @Override // java.lang.Runnable
        public void run() {
            ApiClient.O000O0O00OO0O0OOO0O(activity, code, new StringListCallback(this));
        }

        /* loaded from: classes.dex */
        static class StringListCallback implements AdListListener {
            final ExchangeRunnable exchangeRunnable;

            static {
                NativeLoader.registerNatives(162);
            }

            StringListCallback(ExchangeRunnable exchangeRunnable) {
                this.exchangeRunnable = exchangeRunnable;
            }

            @Override // com.hn.cc.ads.AdListListener
            public void onSuccess(ArrayList<String> list) {
                exchangeRunnable.listener.onSuccess(list);
            }

            @Override // com.hn.cc.ads.AdListListener
            public void onFailure(String str) {
                exchangeRunnable.listener.onFailure(str);
            }
        }
    }

    /* loaded from: classes.dex */
    static class ActivityRunnable implements Runnable {
        final Activity activity;

        static {
            NativeLoader.registerNatives(79);
        }

        ActivityRunnable(Activity activity) {
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public void run() {
            O000O0O00OO0OO0O0OO().jumpToComment(activity);
        }
    }

    /* loaded from: classes.dex */
    static class QuitRunnable implements Runnable {
        final Activity activity;
        final IHNQuitResultListener listener;

        static {
            NativeLoader.registerNatives(203);
        }

        QuitRunnable(Activity activity, IHNQuitResultListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override // java.lang.Runnable
        public void run() {
            if (EPTool.isUseExitBox(activity)) {
                access$5300(activity, listener);
            } else {
                O000O0O00OO0OO0O0OO().quit(activity, new QuitCallback(this));
            }
        }

        /* loaded from: classes.dex */
        static class QuitCallback implements IHNQuitResultListener {
            final QuitRunnable quitRunnable;

            static {
                NativeLoader.registerNatives(48);
            }

            QuitCallback(QuitRunnable quitRunnable) {
                this.quitRunnable = quitRunnable;
            }

            @Override // com.hn.union.hnu.spg.intface.IHNQuitResultListener
            public void onQuit() {
                quitRunnable.listener.onQuit();
            }

            @Override // com.hn.union.hnu.spg.intface.IHNQuitResultListener
            public void onCancel() {
                quitRunnable.listener.onCancel();
            }
        }
    }

    /* loaded from: classes.dex */
    static class ExitRunnable implements Runnable {
        final Activity activity;
        final IHNQuitResultListener listener;

        static {
            NativeLoader.registerNatives(140);
        }

        ExitRunnable(Activity activity, IHNQuitResultListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override // java.lang.Runnable
        public void run() {
            if (access$5100()) {
                return;
            }
            AdDialogView dialog = new AdDialogView(activity);
            dialog.O000O0O00OO0O0OOO0O(new ExitCallback(this));
            dialog.O000O0O00OO0O0OOOO0(new OtherExitCallback(this));
            dialog.O000O0O00OO0OOO0O0O();
            access$5200(true);
        }

        /* loaded from: classes.dex */
        static class ExitCallback implements CompleteCallback {
            final ExitRunnable exitRunnable;

            static {
                NativeLoader.registerNatives(91);
            }

            ExitCallback(ExitRunnable exitRunnable) {
                this.exitRunnable = exitRunnable;
            }

            @Override // com.hn.cc.ads.CompleteCallback
            public void onComplete() {
                access$5200(false);
                exitRunnable.listener.onCancel();
            }
        }

        /* loaded from: classes.dex */
        static class OtherExitCallback implements CompleteCallback {
            final ExitRunnable exitRunnable;

            static {
                NativeLoader.registerNatives(204);
            }

            OtherExitCallback(ExitRunnable exitRunnable) {
                this.exitRunnable = exitRunnable;
            }

            @Override // com.hn.cc.ads.CompleteCallback
            public void onComplete() {
                access$5200(false);
                exitRunnable.listener.onQuit();
            }
        }
    }

    /* loaded from: classes.dex */
    static class LoginRunnable implements Runnable {
        final Activity activity;
        final IHNELoginResultListener listener;

        static {
            NativeLoader.registerNatives(98);
        }

        LoginRunnable(Activity activity, IHNELoginResultListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override // java.lang.Runnable
        public void run() {
            O000O0O00OO0OO0O0OO().login(activity, new LoginCallback(this));
        }

        /* loaded from: classes.dex */
        static class LoginCallback implements IHNELoginResultListener {
            final LoginRunnable loginRunnable;

            static {
                NativeLoader.registerNatives(122);
            }

            LoginCallback(LoginRunnable loginRunnable) {
                this.loginRunnable = loginRunnable;
            }

            @Override // com.hn.union.hnu.spg.intface.IHNELoginResultListener
            public void onSuccess(UserInfo userInfo) {
                loginRunnable.listener.onSuccess(userInfo);
            }

            @Override // com.hn.union.hnu.spg.intface.IHNELoginResultListener
            public void onFailure(String str) {
                loginRunnable.listener.onFailure(str);
            }
        }
    }

    /* loaded from: classes.dex */
    static class ActivityTaskRunnable implements Runnable {
        final Activity activity;

        static {
            NativeLoader.registerNatives(42);
        }

        ActivityTaskRunnable(Activity activity) {
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public void run() {
            O000O0O00OO0OO0O0OO().jumpSpecialArea(activity);
        }
    }

    /* loaded from: classes.dex */
    static class MapRunnable implements Runnable {
        final Activity activity;
        final Map params;

        static {
            NativeLoader.registerNatives(94);
        }

        MapRunnable(Activity activity, Map map) {
            this.activity = activity;
            this.params = map;
        }

        @Override // java.lang.Runnable
        public void run() {
            O000O0O00OO0OO0O0OO().reportUserGameInfoData(activity, params);
        }
    }
}
