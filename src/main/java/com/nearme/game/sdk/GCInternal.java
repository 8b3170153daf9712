/*
 * Binds to the game-centre app's API service and forwards API requests to it as Messenger
 * messages, each with its own reply handler on the main looper. The constructor starts the bind,
 * and the helper is also given bindApiService. Once connected, an init request carrying this app's
 * package name is sent: success sets mInitDone and flushes the requests GCApiRequestHelper holds,
 * and failure flushes them with the error. Until init succeeds, doApiRequest offers each request
 * to the helper first and does not send it when filterRequest returns true.
 */
package com.nearme.game.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.ApiRequest;
import com.nearme.plugin.framework.LogUtils;

/**
 * Connection to the game-centre app's ApiService: binds it, asks it to initialise its plugin,
 * and sends it API requests; requests made before the plugin is ready go through GCApiRequestHelper.
 */
class GCInternal implements ServiceConnection {

    private static final String TAG = "GCInternal";

    static final String ACTION_API_SERVICE = "com.nearme.game.sdk.API_SERVICE";
    // the game-centre app's package name is a hidden string
    static String PACKAGE_NAME_GAME_CENTER = "";
    static final int REQUEST_CODE_INIT = 0;
    static final String KEY_PARAM = "param";
    static final String KEY_MSG = "msg";

    Context mContext;
    private final GCApiRequestHelper mRequestHelper;
    private Messenger mApiService;
    private boolean mInitDone;

    GCInternal(Context context) {
        // The application context is kept, so the binding does not hold on to the Context passed
        // in.
        mContext = context.getApplicationContext();
        mRequestHelper = new GCApiRequestHelper(this, this::bindApiService);
        bindApiService();
    }

    private void bindApiService() {
        LogUtils.log(TAG, "bindApiService");
        Intent intent = new Intent(ACTION_API_SERVICE);
        intent.setPackage(PACKAGE_NAME_GAME_CENTER);
        // setPackage limits the implicit intent to one app, and BIND_AUTO_CREATE lets the service
        // be created for this binding.
        mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    Boolean hasApiServiceConnected() {
        return mApiService != null;
    }

    void doApiRequest(ApiRequest request, ApiCallback callback) {
        // After init succeeds, requests skip the helper and go straight to the service.
        if (!mInitDone && mRequestHelper.filterRequest(request, callback)) {
            return;
        }
        sendApiRequestToRemoteService(request, callback);
    }

    void sendApiRequestToRemoteService(ApiRequest request, ApiCallback callback) {
        if (!hasApiServiceConnected()) {
            callback.onFailure("ApiService not connected", 1010);
            return;
        }
        // requestCode becomes Message.what, and the parameter travels in the message's Bundle
        // under KEY_PARAM.
        Message message = Message.obtain(null, request.requestCode);
        message.getData().putString(KEY_PARAM, request.param);
        // Each request gets a new reply Messenger, so every reply reaches its own callback. arg1 0
        // means success; any other value is passed on as the failure code, so arg1 3 gives
        // onFailure(msg, 3).
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
            String msg = reply.getData().getString(KEY_MSG);
            if (reply.arg1 == 0) {
                callback.onSuccess(msg);
            } else {
                callback.onFailure(msg, reply.arg1);
            }
            return true;
        }));
        try {
            mApiService.send(message);
        } catch (RemoteException e) {
            // A dead remote process is reported with the same code 1010 as not being connected.
            callback.onFailure("ApiService died: " + e, 1010);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtils.log(TAG, "onServiceConnected:" + name);
        if (service == null) {
            // With a null binder mApiService stays null, so every later request fails with 1010.
            return;
        }
        mApiService = new Messenger(service);
        // Init uses request code 0 and sends this app's package name as its parameter.
        sendApiRequestToRemoteService(new ApiRequest(REQUEST_CODE_INIT, mContext.getPackageName()), new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                mInitDone = true;
                mRequestHelper.flushRequestAfterInitSuccess();
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                mRequestHelper.flushRequestAfterInitFailure(resultMsg);
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // mInitDone stays true here, so after a disconnect requests skip the helper and fail with
        // 1010 until the service connects again.
        mApiService = null;
    }
}
