// Stand-in for the game-centre SDK and its service: sign-in answers with the account named by the system property "gamecenter.account", billing answers unpaid.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GameCenterSDK {
    public static final String ACCOUNT_PROPERTY = "gamecenter.account";
    public static final int CODE_NOT_LOGGED_IN = 1010;
    public static final int CODE_NOT_INITED = 1011;
    public static final int CODE_UNPAID = 1004;

    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private Context context;

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public static void init(String appSecret, Context context, ApiCallback callback) {
        INSTANCE.context = context.getApplicationContext();
        callback.onSuccess("init success");
    }

    private String account() {
        String account = System.getProperty(ACCOUNT_PROPERTY);
        return account == null || account.isEmpty() ? null : account;
    }

    private boolean checkLogin(ApiCallback callback) {
        if (context == null) {
            callback.onFailure("game centre not initialised", CODE_NOT_INITED);
            return false;
        }
        if (account() == null) {
            callback.onFailure("no game centre account signed in (set " + ACCOUNT_PROPERTY + ")", CODE_NOT_LOGGED_IN);
            return false;
        }
        return true;
    }

    private static String json(String... keyValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                object.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    /**
     * Fails with code 1010 whenever the "gamecenter.account" property is unset or empty, and never
     * shows anything; the real SDK's doLogin brings up the game centre's own sign-in when no
     * account is signed in.
     */
    public void doLogin(Context context, ApiCallback callback) {
        if (checkLogin(callback)) {
            callback.onSuccess("login success");
        }
    }

    public void doGetTokenAndSsoid(ApiCallback callback) {
        if (checkLogin(callback)) {
            callback.onSuccess(json("token", Integer.toHexString(account().hashCode()), "ssoid", account()));
        }
    }

    public void doGetUserInfo(String tokenAndSsoid, ApiCallback callback) {
        if (checkLogin(callback)) {
            callback.onSuccess(json("ssoid", account(), "userName", account()));
        }
    }

    public void doGetVerifiedInfo(ApiCallback callback) {
        if (checkLogin(callback)) {
            callback.onSuccess(json("ssoid", account(), "verified", "false"));
        }
    }

    public void doReportUserGameInfoData(String data, ApiCallback callback) {
        if (checkLogin(callback)) {
            callback.onSuccess("report success");
        }
    }

    /**
     * Ignores payInfo and always fails with code 1004 without opening any payment page; the real
     * SDK's doSinglePay starts the game centre's payment flow for the order.
     */
    public void doSinglePay(Context context, PayInfo payInfo, SinglePayCallback callback) {
        callback.onFailure("unpaid: billing is not available", CODE_UNPAID);
    }

    public void jumpSpecialArea(Context context) {
        // the game centre's special area is a page of the game-centre app, which is not here
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        callback.exitGame();
    }
}
