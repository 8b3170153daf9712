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
    public native void onActivityCreated( Activity activity,  Bundle savedInstanceState) ;

    @Override
    public native void onActivityStarted( Activity activity) ;

    @Override
    public native void onActivityResumed( Activity activity) ;

    @Override
    public native void onActivityPaused( Activity activity) ;

    @Override
    public native void onActivityStopped( Activity activity) ;

    @Override
    public native void onActivitySaveInstanceState( Activity activity,  Bundle outState) ;

    @Override
    public native void onActivityDestroyed( Activity activity) ;
}
