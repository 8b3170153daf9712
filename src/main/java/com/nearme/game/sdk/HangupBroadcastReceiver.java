/*
 * Reacts to a hangup-update broadcast that names the package which should keep a game-alive
 * service running. If that package is not the receiving app, the service is first stopped in the
 * receiving app's own package; it is then started in the named package. Both steps send an
 * implicit intent for the res-update action, pinned to a package. Both are gated by whether
 * HangupResUpdateService appears among the running services that ActivityManager reports.
 */
package com.nearme.game.sdk;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.nearme.plugin.framework.LogUtils;

import java.util.List;

public class HangupBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "HangupBroadcastReceiver";
    private static final String ACTION_HANGUP_UPDATE = "com.nearme.game.sdk.HANGUP_UPDATE";
    private static final String EXTRA_MSG_KEY = "user_choose_keep_alive_package";

    private static final String BIND_BUOY_SERVICE = "com.nearme.game.res_update";

    private Context mContext;
    private String mTargetPkg;
    private Messenger mBuoyMessenger;
    /**
     * Keeps a Messenger for the bound service and clears it when the service disconnects or its
     * binder dies; a failure to register the death link is ignored.
     */
    private final ServiceConnection mBuoyConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBuoyMessenger = new Messenger(service);
            try {
                service.linkToDeath(() -> {
                    mBuoyMessenger = null;
                    LogUtils.log(TAG, "service died--- pkg=" + mTargetPkg);
                }, 0);
            } catch (RemoteException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBuoyMessenger = null;
        }
    };
    @Override
    public void onReceive(Context context, Intent intent) {
        // The context is stored in a field because the start and stop helpers read it from there.
        mContext = context;
        if (ACTION_HANGUP_UPDATE.equals(intent.getAction())){
            mTargetPkg = intent.getStringExtra(EXTRA_MSG_KEY);
            LogUtils.log(TAG,"Received keep alive package: " + mTargetPkg + " current="+ context.getPackageName());
            // TextUtils.equals treats two nulls as equal and a null as unequal to any string, so a
            // missing extra differs from the app's package and the stop step runs.
            if (!TextUtils.equals(mTargetPkg,context.getPackageName())){
                stopKeepGameAliveService(context.getPackageName());
            }
            startKeepGameAliveService(mTargetPkg);
        }
    }

    private void startKeepGameAliveService(String pkgName) {
        try {
            // Starts the service only when HangupResUpdateService is not already reported as
            // running; any exception is logged rather than thrown.
            if (!isServiceRunning(mContext, HangupResUpdateService.class)) {
                Intent intent = new Intent(BIND_BUOY_SERVICE);
                intent.setPackage(pkgName);
                LogUtils.log(TAG, "startKeepGameAliveService pkgName: " + pkgName);
                // From Android O, background apps must use startForegroundService, because a plain
                // startService call from the background is refused there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mContext.startForegroundService(intent);
                } else {
                    mContext.startService(intent);
                }
            }
        } catch (Throwable throwable) {
            LogUtils.error(TAG, "startKeepGameAliveService error: " + throwable.getMessage());
        }

    }

    private void stopKeepGameAliveService(String pkgName) {
        try {
            if (isServiceRunning(mContext, HangupResUpdateService.class)) {
                Intent intent = new Intent(BIND_BUOY_SERVICE);
                intent.setPackage(pkgName);
                LogUtils.log(TAG, "stopKeepGameAliveService pkgName: " + pkgName);
                mContext.getApplicationContext().stopService(intent);
            }
        } catch (Throwable throwable) {
            LogUtils.error(TAG, "stopKeepGameAliveService error: " + throwable.getMessage());
        }
    }

    /**
     * Matches by fully qualified class name against each entry returned, so the result depends on
     * which services ActivityManager chooses to report to this app.
     */
    private boolean isServiceRunning(Context context, Class<?> cls) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE); // maybe return empty
        for (ActivityManager.RunningServiceInfo running : services) {
            if (cls.getName().equals(running.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
