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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/* loaded from: classes.dex */
public class UnionSdk {
    private static boolean flag = false;

    public static native String O000O0O00OO0O0OOO0O(Context context);

    public static native void O000O0O00OO0O0OOO0O(int i);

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

    public static native void O000O0O00OO0O0OOO0O(Activity activity);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, int requestCode, int resultCode, Intent data);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, Intent intent);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, Configuration configuration);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, IHNELoginResultListener listener);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, IHNProductListResultListener listener);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, IHNQuerySubsResultListener listener);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, IMissingRewardResultListener listener);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, PayInfo payInfo, IHNEPayResultListener listener);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, String str, IHNExchangeResultListener listener);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, Map map);

    public static native void O000O0O00OO0O0OOO0O(Application application);

    public static native void O000O0O00OO0O0OOO0O(Context context, Configuration configuration);

    public static native void O000O0O00OO0O0OOO0O(Context context, String str);

    public static native void O000O0O00OO0O0OOO0O(Context context, String text1, String text2, String text3, String text4, int number1, String text5, String text6, boolean enabled, int number2);

    public static native void O000O0O00OO0O0OOO0O(Context context, String str, Map map);

    public static native void O000O0O00OO0O0OOO0O(Context context, String str, Map map, int type);

    public static native void O000O0O00OO0O0OOO0O(Context context, String str, JSONObject json);

    public static native void O000O0O00OO0O0OOO0O(String str);

    public static native String O000O0O00OO0O0OOOO0(Context context);

    public static native JSONObject O000O0O00OO0O0OOOO0();

    public static native void O000O0O00OO0O0OOOO0(Activity activity);

    public static native void O000O0O00OO0O0OOOO0(Activity activity, IHNQuerySubsResultListener listener);

    public static native void O000O0O00OO0O0OOOO0(Activity activity, IHNQuitResultListener listener);

    public static native void O000O0O00OO0O0OOOO0(Application application);

    public static native void O000O0O00OO0O0OOOO0(String str);

    public static native ITargetDelegate O000O0O00OO0OO0O0OO();

    public static native void O000O0O00OO0OO0O0OO(Activity activity);

    private static native void O000O0O00OO0OO0O0OO(Activity activity, IHNQuitResultListener listener);

    public static native void O000O0O00OO0OO0O0OO(Context context);

    public static native void O000O0O00OO0OO0O0OO(String str);

    public static native void O000O0O00OO0OO0OO0O(Activity activity);

    public static native void O000O0O00OO0OO0OO0O(Context context);

    public static native boolean O000O0O00OO0OO0OO0O();

    public static native void O000O0O00OO0OO0OOO0();

    public static native void O000O0O00OO0OO0OOO0(Activity activity);

    public static native void O000O0O00OO0OOO0O0O(Activity activity);

    public static native void O000O0O00OO0OOO0OO0(Activity activity);

    public static native void O000O0O00OO0OOOO0O0(Activity activity);

    public static native void O000O0O00OOO0O0O0OO(Activity activity);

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
        public native void run();

        /* loaded from: classes.dex */
        static class PayDetailCallback implements DetailedPayInfoListener {
            final ITargetDelegate delegate;
            final PayRunnable payRunnable;

            static {
                NativeLoader.registerNatives(236);
            }

            PayDetailCallback(PayRunnable payRunnable, ITargetDelegate delegate) {
                this.payRunnable = payRunnable;
                this.delegate = delegate;
            }

            @Override // com.hn.cc.ads.DetailedPayInfoListener
            public native void O000O0O00OO0O0OOO0O(DetailedPayInfo detailedPayInfo);

            @Override // com.hn.cc.ads.DetailedPayInfoListener
            public native void onFailure(String str);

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
                public native void onSuccess(PaymentResultInfo paymentResultInfo);

                @Override // com.hn.union.hnu.spg.intface.IHNEPayResultListener
                public native void onCancel();

                @Override // com.hn.union.hnu.spg.intface.IHNEPayResultListener
                public native void onFailure(String str);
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
        public native void onSuccess(List<EPProductInfo> list);

        @Override // com.hn.union.hnu.spg.intface.IHNProductListResultListener
        public native void onFailure(String str);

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
            public native void onSuccess(List<EPSubscriptionInfo> list);

            @Override // com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener
            public native void onFailure(String str);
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
        public native void run();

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
            public native void O000O0O00OO0O0OOO0O(ArrayList<String> list);

            @Override // com.hn.cc.ads.AdListListener
            public native void onFailure(String str);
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
        public native void run();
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
        public native void run();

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
            public native void onQuit();

            @Override // com.hn.union.hnu.spg.intface.IHNQuitResultListener
            public native void onCancel();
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
        public native void run();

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
            public native void O000O0O00OO0O0OOO0O();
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
            public native void O000O0O00OO0O0OOO0O();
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
        public native void run();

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
            public native void onSuccess(UserInfo userInfo);

            @Override // com.hn.union.hnu.spg.intface.IHNELoginResultListener
            public native void onFailure(String str);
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
        public native void run();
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
        public native void run();
    }
}
