/*
 * Initialises the OPPO MobAdManager with the appId init param and keeps class-wide state on the
 * outcome. Code in this package can call waitInit to run a callback once that outcome is known.
 * Callbacks that arrive before init ends queue up in waiting, and initFinished replays them when
 * the SDK reports success or failure. Activity lifecycle calls go to the AdActivityDelegate
 * singleton; a listener registered once for the whole application also drives its start and stop
 * on foreground and background changes. The three application-level hooks do nothing.
 */
package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.InitListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * OPPO 广告平台入口：初始化广告 SDK，并通知初始化前请求的广告
 */
public class Entry extends BaseEntry {
    /** Init param naming the OPPO ad app id. */
    public static final String APP_ID_KEY = "appId";

    /**
     * True only after a successful init; each attachBaseContext resets it to false.
     */
    private static boolean initDone;
    /**
     * Message from the last failed init; null before init ends and after a success.
     */
    private static String initError;
    /**
     * Callbacks queued while init is in progress; the list is static, so every Entry instance
     * shares it.
     */
    private static final List<InitCallback> waiting = new ArrayList<>();
    /**
     * Created and registered with the application on the first onActivityCreate only.
     */
    private static ActivityLifecycleListener lifecycleListener;

    public interface InitCallback {
        void onSuccess();

        void onFailed(String msg);
    }

    public Entry() {
        sdkNm = "oppo";
        sdkPermission = new String[0];
    }

    /** Runs the callback once the ad SDK is ready (at once if it already is). */
    static void waitInit(InitCallback callback) {
        // Success is checked first and the error second; a callback joins the queue only when
        // neither is set yet.
        if (initDone) {
            callback.onSuccess();
        } else if (initError != null) {
            callback.onFailed(initError);
        } else {
            waiting.add(callback);
        }
    }

    /**
     * The queue is copied and cleared before the replay, so each queued callback runs once. Each
     * one re-enters waitInit, which now takes the success or the failure branch: for example, with
     * two callbacks queued and init failing, both get onFailed with the same message and the queue
     * ends up empty.
     */
    private static void initFinished(String error) {
        initDone = error == null;
        initError = error;
        List<InitCallback> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (InitCallback callback : ready) {
            waitInit(callback);
        }
    }

    @Override
    public void attachBaseContext(Context context, JSONObject params, InitListener initListener) {
        super.attachBaseContext(context, params, initListener);
        // State is reset before init starts, so callbacks registered from now on wait for this
        // init instead of seeing an earlier result.
        initDone = false;
        initError = null;
        // A null params object gives an empty app id, and a missing key gives optString's default
        // empty string.
        String appId = params == null ? "" : params.optString(APP_ID_KEY);
        MobAdManager.getInstance().init(context, appId, new IInitListener() {
            @Override
            public void onSuccess() {
                // Internal state is settled and queued callbacks are served before the init
                // listener hears the result.
                initFinished(null);
                initListener.onSuccess();
            }

            @Override
            public void onFailed(String msg) {
                initFinished(msg);
                // A failure is passed on as PLATFORM_INIT_FAIL, carrying the SDK's message.
                initListener.onFail(new HNAdError(HNAdError.PLATFORM_INIT_FAIL, msg));
            }
        });
    }

    @Override
    public void onApplicationTerminate(Context context) {
    }

    @Override
    public void onApplicationLowMemory(Context context) {
    }

    @Override
    public void onApplicationConfigurationChanged(Context context, Configuration configuration) {
    }

    @Override
    public void onActivityCreate(Activity activity) {
        // Only the first created activity registers the listener; later activities reuse it, so
        // each foreground or background change reaches the delegate once through it.
        if (lifecycleListener == null) {
            lifecycleListener = new ActivityLifecycleListener(new ActivityLifecycleListener.LifecycleAction() {
                @Override
                public void onForeground(Activity act) {
                    AdActivityDelegate.getInstance().onStart();
                }

                @Override
                public void onBackground(Activity act) {
                    AdActivityDelegate.getInstance().onStop();
                }
            });
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleListener);
        }
        // Every created activity is handed to the delegate, with null as the second argument.
        AdActivityDelegate.getInstance().onCreate(activity, null);
    }

    @Override
    public void onStart(Activity activity) {
        // onStart and onStop can reach the delegate both from here and from the lifecycle
        // listener's foreground and background callbacks.
        AdActivityDelegate.getInstance().onStart();
    }

    @Override
    public void onResume(Activity activity) {
        AdActivityDelegate.getInstance().onResume();
    }

    @Override
    public void onPause(Activity activity) {
        AdActivityDelegate.getInstance().onPause();
    }

    @Override
    public void onStop(Activity activity) {
        AdActivityDelegate.getInstance().onStop();
    }

    @Override
    public void onRestart(Activity activity) {
        AdActivityDelegate.getInstance().onRestart();
    }

    @Override
    public void onDestroy(Activity activity) {
        AdActivityDelegate.getInstance().onDestroy();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Unlike most forwards in this class, this one and the permission result pass the activity
        // on to the delegate.
        AdActivityDelegate.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        AdActivityDelegate.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
        AdActivityDelegate.getInstance().onConfigurationChanged(configuration);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        AdActivityDelegate.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
