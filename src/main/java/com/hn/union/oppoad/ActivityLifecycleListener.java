package com.hn.union.oppoad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    static {
        NativeLoader.load(85);
    }
    ActivityLifecycleListener(LifecycleAction broadcastListener) {
        this.listener=broadcastListener;
    }
    private LifecycleAction listener;

    private int activityCounter;
    interface LifecycleAction {
        void onForeground(Activity activity);
        void onBackground(Activity activity);
    }


    @Override
    public void onActivityCreated( Activity activity,  Bundle savedInstanceState) {
        // only start and stop move the foreground count
    }

    @Override
    public void onActivityStarted( Activity activity) {
        if (activityCounter++ == 0) {
            listener.onForeground(activity);
        }
    }

    @Override
    public void onActivityResumed( Activity activity) {
        // only start and stop move the foreground count
    }

    @Override
    public void onActivityPaused( Activity activity) {
        // only start and stop move the foreground count
    }

    @Override
    public void onActivityStopped( Activity activity) {
        if (activityCounter > 0 && --activityCounter == 0) {
            listener.onBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState( Activity activity,  Bundle outState) {
        // only start and stop move the foreground count
    }

    @Override
    public void onActivityDestroyed( Activity activity) {
        // only start and stop move the foreground count
    }
}
