/*
 * Adapts the game-center SDK to the app's platform delegate interfaces: login, single payment,
 * quit, comment and special-area jumps, and stubbed subscription queries. Startup runs in order.
 * onApplicationCreate initializes the SDK, whose InitApiCallback sets the static initialized flag.
 * onMainActivityCreate then runs two key-control lookups that may trigger a login or a real-name
 * query. Login waits two seconds through mainHandler when initialization has not succeeded, then
 * runs a callback chain on the UI thread. The activity field is refreshed by resume, login and
 * pay, and it is read by the handler and the payment callback.
 */
package com.hn.adap;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hn.cc.ads.ApiClient;
import com.hn.cc.ads.SubscriptionHub;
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
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.tool.EPTool;
import com.hn.union.hnu.spg.tool.KeyControlTool;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.osx.sdf.xcg.StringDecoder;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PayAgent implements ITargetDelegate, IJumpComment, IHNSub
{
    /**
     * These are the message ids mainHandler handles. onNotification forwards any msgType as a
     * message id, so a notification of type 2563, 2564 or 3242 triggers a comment jump, a
     * special-area jump or a login respectively.
     */
    private static final int JUMP_COMMENT_MSG_ID = 2563;
    private static final int JUMP_SPECIAL_AREA_MSG_ID = 2564;
    private static final int LOGIN_MSG_ID = 3242;
    /**
     * The LOGIN_MSG_ID handler starts login after this delay without reading initialized again.
     */
    private static final int DELAY_MS = 2000;

    /**
     * Holds the latest activity seen by onResume, onMainActivityCreate, login or pay, and stays
     * null until one of them runs.
     */
    private Activity activity;
    /**
     * Static, so it is shared by every PayAgent instance; it is written only by access$5200, which
     * InitApiCallback calls.
     */
    private static boolean initialized;
    /**
     * Holds the listener from the latest login() call, reused by the deferred-login message and by
     * KeyControlLoginListener.
     */
    private IHNELoginResultListener loginListener;

    /**
     * These three strings are decoded once in the static block below. encodedKeyA is both
     * getVersion's result and a key-control key, encodedKeyB is getType's result, and encodedKeyC
     * is the key whose true value starts a login.
     */
    private static final String encodedKeyA;
    private static final String encodedKeyB;
    private static final String encodedKeyC;

    static {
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

    /**
     * Bound to the main looper, so each message, and any login it starts, is handled on the UI
     * thread whichever thread sent it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper())
    {
        static {
            NativeLoader.registerNatives(16);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOGIN_MSG_ID:
                    // Uses the activity and listener stored when the message is handled, not when
                    // it was sent, so an onResume in between changes which activity logs in.
                    access$5400(PayAgent.this, access$5300(PayAgent.this), access$5500(PayAgent.this));
                    break;
                case JUMP_COMMENT_MSG_ID:
                    jumpToComment(access$5300(PayAgent.this));
                    break;
                case JUMP_SPECIAL_AREA_MSG_ID:
                    jumpSpecialArea(access$5300(PayAgent.this));
                    break;
                default:
                    break;
            }
        }
    };

    static boolean access$5100() {
        return initialized;
    }

    /**
     * Returns the value it stores, so a caller can set and test the flag in one expression.
     */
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

    /**
     * Returns the same decoded string for every context; the argument is not read.
     */
    @Override
    public String getVersion(Context context) {
        return encodedKeyA;
    }

    @Override
    public String getType(Context context) {
        return encodedKeyB;
    }

    @Override
    public void jumpSpecialArea(Activity activity) {
        GameCenterSDK.getInstance().jumpSpecialArea(activity);
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onApplicationCreate(Application context) {
        // The init result arrives through InitApiCallback, which sets initialized; a login()
        // before that result is deferred.
        GameCenterSDK.init(UtilOppo.getSecretKey(context), context, new InitApiCallback(this));
        // Registers for SubscriptionHub notifications, which arrive in onNotification;
        // onApplicationTerminate removes the registration.
        SubscriptionHub.getInstance().subscribe(this);
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
        // Keeps the foreground activity for handler messages and payment callbacks.
        this.activity = activity;
    }

    @Override
    public void onApplicationLowMemory(Context context) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onApplicationConfigurationChanged(Context context, Configuration configuration) {
    }

    @Override
    public void onNotification(int adType, int msgType, JSONObject data) {
        // adType and data are ignored and msgType becomes the message id; any value other than the
        // three constants falls to the default branch and does nothing.
        mainHandler.sendEmptyMessage(msgType);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // Drops pending messages, including a deferred login, so none of them fire after this
        // callback.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void attachBaseContext(Application application) {
    }

    @Override
    public void onApplicationTerminate(Context context) {
        SubscriptionHub.getInstance().unsubscribe(this);
    }

    @Override
    public void onMainActivityCreate(Activity mainActivity) {
        this.activity = mainActivity;
        // Runs two independent lookups, each with a one-key list: encodedKeyC may start login
        // through KeyControlLoginListener, and encodedKeyA may request real-name info through
        // KeyControlCallback.
        KeyControlTool.keyControl(mainActivity, new ArrayList<String>(Arrays.asList(encodedKeyC)), new KeyControlLoginListener(this, encodedKeyC, mainActivity));
        KeyControlTool.keyControl(mainActivity, new ArrayList<String>(Arrays.asList(encodedKeyA)), new KeyControlCallback(this, encodedKeyA, mainActivity));
    }

    @Override
    public void checkMissingOrders(Activity activity, IMissingRewardResultListener listener) {
        // Each saved id comes from a pay() call whose PayResultCallback has not yet removed it.
        Set<String> cpOrderIds = EPTool.getOrderIds(activity);
        // With no saved orders the listener gets one failure and the loop below runs zero times.
        if (cpOrderIds.isEmpty()) {
            listener.onFailure("no missing orders");
        }
        for (String cpOrderId : cpOrderIds) {
            // Each order is checked separately with its stored value, and each gets its own
            // MissingOrderCallback holding that order id.
            ApiClient.O000O0O00OO0O0OOO0O(activity, cpOrderId, EPTool.getOrderValueForKey(activity, cpOrderId), new MissingOrderCallback(activity, cpOrderId, listener));
        }
    }

    @Override
    public void login(Activity activity, IHNELoginResultListener listener) {
        this.activity = activity;
        this.loginListener = listener;
        // Logs in now if init succeeded; otherwise, while init is pending or has failed, it queues
        // LOGIN_MSG_ID to start login after DELAY_MS.
        if (initialized) {
            loginInternal(activity, listener);
        } else {
            mainHandler.sendEmptyMessageDelayed(LOGIN_MSG_ID, DELAY_MS);
        }
    }

    @Override
    public void quit(Activity activity, IHNQuitResultListener listener) {
        // The SDK decides whether to exit, and the listener hears back only through
        // ExitGameCallback.exitGame.
        GameCenterSDK.getInstance().onExit(activity, new ExitGameCallback(this, listener));
    }

    @Override
    public void jumpToComment(Activity activity) {
        // UtilOppo allows at most one successful jump per day, tracked in shared preferences.
        UtilOppo.jumpToCommentOppo(activity);
    }

    public void getRealNameInfo(Activity activity, String encryptRealName) {
        // The result is only logged, through ApiCallbackDefault.
        GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallbackDefault(this));
    }

    @Override
    public void querySubscriptionRecords(Activity activity, List<EPProductInfo> list, IHNQuerySubsResultListener listener) {
        // Reports an empty record list whatever products are passed.
        listener.onSuccess(new ArrayList<EPSubscriptionInfo>());
    }

    @Override
    public void querySubscriptionStatus(Activity activity, List<EPProductInfo> list, IHNQuerySubsResultListener listener) {
        // Reports each requested product as not subscribed and keeps its pay code, so the output
        // matches the input list in size and order.
        List<EPSubscriptionInfo> status = new ArrayList<EPSubscriptionInfo>();
        for (EPProductInfo product : list) {
            EPSubscriptionInfo info = new EPSubscriptionInfo();
            info.setPayCode(product.getPayCode());
            info.setSubsValid(false);
            status.add(info);
        }
        listener.onSuccess(status);
    }

    @Override
    public void reportUserGameInfoData(Activity activity, Map map) {
        // Serializes the map as a JSON object string; the SDK's answer is only logged.
        GameCenterSDK.getInstance().doReportUserGameInfoData(new JSONObject(map).toString(), new ApiCallbackDefault(this));
    }

    @Override
    public void pay(Activity activity, DetailedPayInfo payInfo, IHNEPayResultListener listener) {
        this.activity = activity;
        // Saves the order before paying so checkMissingOrders can find it if no result arrives;
        // PayResultCallback removes it on success or failure.
        EPTool.saveOrder(activity, payInfo.getCpOrderId(), payInfo.getProductId());
        // Converts the price to hundredths by moving the decimal point two places, so a price of 6
        // becomes 600; intValue truncates anything beyond two decimals rather than rounding.
        PayInfo info = new PayInfo(payInfo.getCpOrderId(), payInfo.getPayCode(), new BigDecimal(payInfo.getProductPrice()).movePointRight(2).intValue());
        info.setProductName(payInfo.getProductName());
        info.setProductDesc(payInfo.getProductDesc());
        info.setCallbackUrl(payInfo.getPayResultNotifyUrl());
        GameCenterSDK.getInstance().doSinglePay(activity, info, new PayResultCallback(this, listener, payInfo));
    }

    private void loginInternal(Activity activity, IHNELoginResultListener listener) {
        // runOnUiThread runs the login at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(new LoginRunnable(this, activity, listener));
    }
}
