/*
 * Static facade that hands a game's lifecycle callbacks, login, payment, product and subscription
 * queries, code exchange, quit handling and event reporting to one ITargetDelegate, created on
 * first use as a PayAgent. Lifecycle calls go straight to the delegate on the calling thread.
 * Interactive calls wrap their arguments in small Runnable classes posted with runOnUiThread, and
 * their nested callback classes relay each delegate or ApiClient result back to the caller's
 * listener. Payment first fetches detailed order info through ApiClient and only then asks the
 * delegate to pay. Besides the delegate, the only shared mutable state is exitDialogShown, which
 * keeps the built-in exit dialog from opening twice.
 */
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
    /**
     * True from the moment ExitRunnable shows the built-in exit dialog until one of its two
     * buttons, or resetExitDialogShown, clears it. While it is true, further exit-dialog requests
     * do nothing.
     */
    private static boolean exitDialogShown = false;
    /**
     * Created lazily by getDelegate and null until the first call, so read it only through that
     * method.
     */
    private static ITargetDelegate delegate;

    /**
     * The answer comes from the delegate, so the first call here also creates the delegate.
     */
    public static String getVersion(Context context) {
        return getDelegate().getVersion(context);
    }

    /**
     * Any nonzero value turns logging on and only 0 turns it off, so 2 and -1 both enable it.
     */
    public static void setLogEnabled(int enabled) {
        DebugMarker.setEnabled(enabled != 0);
    }

    static {
        // Runs once when the class is first initialised, before any static method here executes.
        // Each nested class below has its own such call with its own argument.
        NativeLoader.registerNatives(26);
    }

    // Accessors for the nested classes
    static boolean access$5100() {
        // Lets the nested ExitRunnable read the flag.
        return exitDialogShown;
    }

    /**
     * Writes the flag and returns the value written, so a caller can use it as an expression.
     */
    static boolean access$5200(boolean value) {
        exitDialogShown = value;
        return value;
    }

    /**
     * Gives QuitRunnable a route to the private showExitDialog.
     */
    static void access$5300(Activity activity, IHNQuitResultListener listener) {
        showExitDialog(activity, listener);
    }

    /**
     * Lifecycle and result callbacks like this one run on the caller's thread with no posting,
     * unlike the interactive calls further down.
     */
    public static void onMainActivityCreate(Activity activity) {
        getDelegate().onMainActivityCreate(activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        getDelegate().onActivityResult(activity, requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        getDelegate().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        getDelegate().onNewIntent(activity, intent);
    }

    public static void onConfigurationChanged(Activity activity, Configuration configuration) {
        getDelegate().onConfigurationChanged(activity, configuration);
    }

    public static void login(Activity activity, IHNELoginResultListener listener) {
        // If the caller is already on the UI thread, runOnUiThread runs the login at once;
        // otherwise it is queued, so this method may return before the delegate is called.
        activity.runOnUiThread(new LoginRunnable(activity, listener));
    }

    public static void getProductList(Activity activity, IHNProductListResultListener listener) {
        // Uses the same posting pattern as login, with the request carried by ProductListRunnable.
        activity.runOnUiThread(new ProductListRunnable(activity, listener));
    }

    /**
     * A two-step chain: fetch the product list, then have ProductListCallback pass that whole list
     * to the delegate's subscription query. A failure in either step reaches the listener's
     * onFailure, and only the second step's success reaches onSuccess.
     */
    public static void O000O0O00OO0O0OOO0O(Activity activity, IHNQuerySubsResultListener listener) {
        getProductList(activity, new ProductListCallback(getDelegate(), activity, listener));
    }

    /**
     * The overload is chosen by listener type; the work is posted to the UI thread inside
     * MissingRewardRunnable.
     */
    public static void O000O0O00OO0O0OOO0O(Activity activity, IMissingRewardResultListener listener) {
        activity.runOnUiThread(new MissingRewardRunnable(activity, listener));
    }

    /**
     * payInfo must be non-null. Its order id and pay code are read only later, inside
     * PayRunnable.run on the UI thread, so a null shows up there rather than here.
     */
    public static void O000O0O00OO0O0OOO0O(Activity activity, PayInfo payInfo, IHNEPayResultListener listener) {
        activity.runOnUiThread(new PayRunnable(activity, listener, payInfo));
    }

    /**
     * str is the code ExchangeRunnable hands unchanged to ApiClient; results arrive on the
     * listener as a list of strings.
     */
    public static void O000O0O00OO0O0OOO0O(Activity activity, String str, IHNExchangeResultListener listener) {
        activity.runOnUiThread(new ExchangeRunnable(activity, str, listener));
    }

    /**
     * map is kept by reference in ReportGameInfoRunnable and passed on when the runnable runs, so
     * changes made to it before then are what the delegate receives.
     */
    public static void reportUserGameInfoData(Activity activity, Map map) {
        activity.runOnUiThread(new ReportGameInfoRunnable(activity, map));
    }

    public static void onApplicationCreate(Application application) {
        getDelegate().onApplicationCreate(application);
    }

    public static void onApplicationConfigurationChanged(Context context, Configuration configuration) {
        getDelegate().onApplicationConfigurationChanged(context, configuration);
    }

    /**
     * Shortest form of the event chain: the null map becomes an empty JSON object and the event
     * type defaults to 0.
     */
    public static void onEvent(Context context, String eventName) {
        onEvent(context, eventName, (Map) null);
    }

    /**
     * Builds a fresh AdDialogView per call, copies the texts and line limit straight into its
     * fields, and logs logPrefix and logMessage joined by one space before showing it. For
     * example, prefix "ad" and message "shown" log "ad shown".
     */
    public static void showDialog(Context context, String title, String message, String confirmText, String cancelText, int maxLines, String logPrefix, String logMessage, boolean cancelable, int confirmColor) {
        AdDialogView dialog = new AdDialogView(context);
        dialog.titleText = title;
        dialog.subtitleText = message;
        dialog.buttonText = confirmText;
        dialog.footerText = cancelText;
        dialog.maxLines = maxLines;
        dialog.setDialogCancelable(cancelable);
        dialog.setButtonColor(confirmColor);
        LogTool.d(logPrefix + " " + logMessage);
        dialog.showDialog();
    }

    public static void onEvent(Context context, String eventName, Map map) {
        // Type 0 is the default used by both shorter overloads.
        onEvent(context, eventName, map, 0);
    }

    public static void onEvent(Context context, String eventName, Map map, int type) {
        // Map entries are copied into a new JSONObject, then eventType is added, overwriting any
        // map key of that name. For example, map {level=3} with type 2 gives
        // {"level":3,"eventType":2} before eventName is added.
        JSONObject json = map == null ? new JSONObject() : new JSONObject(map);
        try {
            json.put("eventType", type);
        } catch (Exception e) {
            // Any exception from put is only printed, so the event is still sent without the
            // eventType field.
            e.printStackTrace();
        }
        // Continues into the JSONObject overload, which adds the event name.
        onEvent(context, eventName, json);
    }

    public static void onEvent(Context context, String eventName, JSONObject json) {
        try {
            // eventName is written last, so it replaces any eventName already in the object or the
            // original map. With the earlier example, the final object is
            // {"level":3,"eventType":2,"eventName":name}.
            json.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure of the put above is printed and the object is still handed on here, with null
        // as the third argument.
        UserDataEventTool.userDataEvent(context, json, null);
    }

    public static void logInfo(String message) {
        LogTool.i(message);
    }

    public static String getType(Context context) {
        return getDelegate().getType(context);
    }

    public static JSONObject newJsonObject() {
        return new JSONObject();
    }

    public static void onStart(Activity activity) {
        getDelegate().onStart(activity);
    }

    /**
     * Same first step as the overload above, but the product list goes to
     * SubscriptionProductCallback instead of ProductListCallback.
     */
    public static void O000O0O00OO0O0OOOO0(Activity activity, IHNQuerySubsResultListener listener) {
        getProductList(activity, new SubscriptionProductCallback(getDelegate(), activity, listener));
    }

    public static void quit(Activity activity, IHNQuitResultListener listener) {
        // Which quit path runs is decided later, on the UI thread, inside QuitRunnable.
        activity.runOnUiThread(new QuitRunnable(activity, listener));
    }

    public static void attachBaseContext(Application application) {
        getDelegate().attachBaseContext(application);
    }

    public static void logWarning(String message) {
        LogTool.w(message);
    }

    public static ITargetDelegate getDelegate() {
        // The first call creates a PayAgent and keeps it, and every later call returns that same
        // instance.
        if (delegate == null) {
            delegate = new PayAgent();
        }
        return delegate;
    }

    public static void onRestart(Activity activity) {
        getDelegate().onRestart(activity);
    }

    private static void showExitDialog(Activity activity, IHNQuitResultListener listener) {
        // When called from QuitRunnable, which is already on the UI thread, runOnUiThread runs
        // ExitRunnable at once rather than queueing it.
        activity.runOnUiThread(new ExitRunnable(activity, listener));
    }

    public static void onApplicationLowMemory(Context context) {
        getDelegate().onApplicationLowMemory(context);
    }

    public static void logError(String message) {
        LogTool.e(message);
    }

    public static void onResume(Activity activity) {
        getDelegate().onResume(activity);
    }

    public static void onApplicationTerminate(Context context) {
        getDelegate().onApplicationTerminate(context);
    }

    /**
     * Tracks only the dialog shown by ExitRunnable; the delegate's quit path never sets it.
     */
    public static boolean isExitDialogShown() {
        return exitDialogShown;
    }

    /**
     * Clears the flag without closing any dialog. The next quit request through ExitRunnable can
     * then open a new dialog even if one is still on screen.
     */
    public static void resetExitDialogShown() {
        exitDialogShown = false;
    }

    public static void onPause(Activity activity) {
        getDelegate().onPause(activity);
    }

    public static void onStop(Activity activity) {
        getDelegate().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        getDelegate().onDestroy(activity);
    }

    public static void jumpToComment(Activity activity) {
        // Both jump methods only post the delegate call to the UI thread and report nothing back.
        activity.runOnUiThread(new JumpToCommentRunnable(activity));
    }

    public static void jumpSpecialArea(Activity activity) {
        activity.runOnUiThread(new JumpSpecialAreaRunnable(activity));
    }

    /**
     * First stage of payment: on the UI thread, asks ApiClient for detailed pay info using the
     * order id and pay code from payInfo.
     */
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
            // getDelegate is read here, at run time, and kept in PayDetailCallback, so the pay
            // call uses whichever delegate is current when the request is sent.
            ApiClient.O000O0O00OO0O0OOO0O(activity, payInfo.getCpOrderId(), payInfo.getPayCode(), new PayDetailCallback(this, getDelegate()));
        }

        /* loaded from: classes.dex */
        static class PayDetailCallback implements com.hn.cc.ads.PayCallback {
            /**
             * The delegate captured when the request started; it is used for the pay call once the
             * details arrive.
             */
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
                // Only a successful details lookup reaches the delegate's pay. The nested
                // PayCallback relays the payment outcome to the caller's original listener.
                delegate.pay(payRunnable.activity, detailedPayInfo, new PayCallback(this));
            }

            @Override // com.hn.cc.ads.PayCallback
            public void onFailure(String str) {
                // A details failure ends the flow here: the delegate is never asked to pay, and
                // the caller sees only onFailure with ApiClient's message.
                payRunnable.listener.onFailure(str);
            }

            /* loaded from: classes.dex */
            static class PayCallback implements IHNEPayResultListener {
                /**
                 * Walks back through detailCallback.payRunnable to reach the original listener, so
                 * each of the three outcomes maps to the method of the same name.
                 */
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
                    // PayDetailCallback relays only success and failure, so a cancel reaches the
                    // caller only from the delegate's payment step.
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
        /**
         * The caller's subscription listener: this class receives a product list but reports
         * subscription records.
         */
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
            // The full product list, unfiltered, is handed to the delegate's subscription query.
            delegate.querySubscriptionRecords(activity, list, new SubsQueryCallback(this));
        }

        @Override // com.hn.union.hnu.spg.intface.IHNProductListResultListener
        public void onFailure(String str) {
            listener.onFailure(str);
        }

        /* loaded from: classes.dex */
        static class SubsQueryCallback implements IHNQuerySubsResultListener {
            /**
             * Back-reference used to reach the caller's listener.
             */
            final ProductListCallback productListCallback;

            static {
                NativeLoader.registerNatives(233);
            }

            SubsQueryCallback(ProductListCallback productListCallback) {
                this.productListCallback = productListCallback;
            }

            @Override // com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener
            public void onSuccess(List<EPSubscriptionInfo> list) {
                // Subscription info from the delegate is passed through as is; the product list
                // itself is never returned to the caller.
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
        /**
         * Exchange code, passed unchanged to ApiClient.
         */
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
            // The ApiClient overload taking a code and an AdListListener; results come back
            // through StringListCallback.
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
                // The string list from ApiClient goes straight to the caller's listener.
                exchangeRunnable.listener.onSuccess(list);
            }

            @Override // com.hn.cc.ads.AdListListener
            public void onFailure(String str) {
                exchangeRunnable.listener.onFailure(str);
            }
        }
    }

    /* loaded from: classes.dex */
    static class JumpToCommentRunnable implements Runnable {
        final Activity activity;

        static {
            NativeLoader.registerNatives(79);
        }

        JumpToCommentRunnable(Activity activity) {
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public void run() {
            // The delegate is resolved on the UI thread when the runnable runs, not when
            // jumpToComment is called.
            getDelegate().jumpToComment(activity);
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
            // EPTool.isUseExitBox chooses between the built-in dialog and the delegate's own quit
            // flow. Either path reports to the caller's listener through onQuit or onCancel.
            if (EPTool.isUseExitBox(activity)) {
                access$5300(activity, listener);
            } else {
                // QuitCallback relays the delegate's outcome unchanged.
                getDelegate().quit(activity, new QuitCallback(this));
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
            // Guards against stacking dialogs: if one is already showing, this request returns
            // with no callback to its listener.
            if (access$5100()) {
                return;
            }
            AdDialogView dialog = new AdDialogView(activity);
            // The left button counts as cancel and the right button as quit.
            dialog.setLeftCallback(new ExitCancelCallback(this));
            dialog.setRightCallback(new ExitQuitCallback(this));
            dialog.showDialog();
            // The flag is set after showDialog returns. Both button callbacks clear it before
            // notifying the listener.
            access$5200(true);
        }

        /* loaded from: classes.dex */
        static class ExitCancelCallback implements CompleteCallback {
            final ExitRunnable exitRunnable;

            static {
                NativeLoader.registerNatives(91);
            }

            ExitCancelCallback(ExitRunnable exitRunnable) {
                this.exitRunnable = exitRunnable;
            }

            @Override // com.hn.cc.ads.CompleteCallback
            public void onComplete() {
                // Cleared first so that a quit request made from inside onCancel is not blocked by
                // the guard.
                access$5200(false);
                exitRunnable.listener.onCancel();
            }
        }

        /* loaded from: classes.dex */
        static class ExitQuitCallback implements CompleteCallback {
            final ExitRunnable exitRunnable;

            static {
                NativeLoader.registerNatives(204);
            }

            ExitQuitCallback(ExitRunnable exitRunnable) {
                this.exitRunnable = exitRunnable;
            }

            @Override // com.hn.cc.ads.CompleteCallback
            public void onComplete() {
                // Same ordering as the cancel button: clear the flag, then report onQuit.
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
            // The delegate runs login on the UI thread, and LoginCallback passes its UserInfo or
            // error message straight to the caller.
            getDelegate().login(activity, new LoginCallback(this));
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
            public void onFailure(String error) {
                loginRunnable.listener.onFailure(error);
            }
        }
    }

    /* loaded from: classes.dex */
    static class JumpSpecialAreaRunnable implements Runnable {
        final Activity activity;

        static {
            NativeLoader.registerNatives(42);
        }

        JumpSpecialAreaRunnable(Activity activity) {
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public void run() {
            getDelegate().jumpSpecialArea(activity);
        }
    }

    /* loaded from: classes.dex */
    static class ReportGameInfoRunnable implements Runnable {
        final Activity activity;
        /**
         * The same map object given to reportUserGameInfoData, not a copy.
         */
        final Map params;

        static {
            NativeLoader.registerNatives(94);
        }

        ReportGameInfoRunnable(Activity activity, Map map) {
            this.activity = activity;
            this.params = map;
        }

        @Override // java.lang.Runnable
        public void run() {
            // The map reaches the delegate as is, including null if the caller passed null.
            getDelegate().reportUserGameInfoData(activity, params);
        }
    }
}
