/*
 * Gives the game one shared entry point for general API requests. init stores the application
 * context for the monitor code and builds the GCInternal that doGeneralRequest passes each request
 * to, so init must run before the first request.
 */
package com.nearme.game.sdk;

import android.content.Context;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.ApiRequest;
import com.nearme.game.sdk.monitor.Mo;

public class InternalSDKApi {

    private static final InternalSDKApi sInstance = new InternalSDKApi();

    private GCInternal mInternal;

    public static InternalSDKApi getInstance() {
        return sInstance;
    }

    public static void init(Context context) {
        Mo.context = context.getApplicationContext();
        // A later init replaces the GCInternal used by every request made after it.
        sInstance.mInternal = new GCInternal(context);
    }

    public void doGeneralRequest(int requestCode, String param, ApiCallback callback) {
        mInternal.doApiRequest(new ApiRequest(requestCode, param), callback);
    }
}
