package com.hn.union.hnu.spg.tool;

import android.content.Context;

import com.hn.cc.ads.ApiClient;
import com.hn.union.hnu.spg.intface.IHNUserDataEventResultListener;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

/**
 * Reports a user data event by passing the event parameters to ApiClient.reportUserEvent, with the
 * listener wrapped in a UserDataEventCallback. Because that wrapper checks for null, callers may
 * pass a null listener when they don't need the outcome.
 */
public class UserDataEventTool {
    static {
        CommonDataNative.registerNatives(143);
    }

    public static void userDataEvent(Context ctx, JSONObject eventParamsObj, IHNUserDataEventResultListener listener) {
        ApiClient.reportUserEvent(ctx, eventParamsObj, new UserDataEventCallback(listener));
    }
}
