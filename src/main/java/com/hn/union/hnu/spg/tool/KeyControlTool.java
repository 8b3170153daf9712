/*
 * Entry points for key control requests. Both overloads wrap the listener in a KeyControlCallback
 * and hand the keys to ApiClient, and the second also passes a requestSource map. The listener
 * hears the outcome only through that callback.
 */
package com.hn.union.hnu.spg.tool;

import android.content.Context;

import com.hn.cc.ads.ApiClient;
import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.util.ArrayList;
import java.util.Map;

public class KeyControlTool {

    static {
        CommonDataNative.registerNatives(191);
    }

    public static void keyControl(Context ctx, ArrayList<String> keys, IHNKeyControlResultListener listener) {
        ApiClient.O000O0O00OO0O0OOO0O(ctx, keys, new KeyControlCallback(listener));
    }

    /**
     * 某些key需要进行对应的控制才能执行下一个流程
     */
    public static void keyControl(Context ctx, ArrayList<String> keys, Map<String, Object> requestSource, IHNKeyControlResultListener listener) {
        // requestSource is passed to ApiClient as given.
        ApiClient.O000O0O00OO0O0OOO0O(ctx, keys, requestSource, new KeyControlCallback(listener));
    }
}
