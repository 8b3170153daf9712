package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.xl.iux.vc.crypto.StringCrypto;
import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

import org.json.JSONObject;

public class AdActivityDelegate {
    private static int sequence ;
    private static final String decodedKey ;
    private static boolean initialized;

    // 提供一个全局的单例
    private static AdActivityDelegate instance;

    private  int activityCount=0,threshold = 50;
    private  int maxRetry = 8;

    static {
        NativeLoader.load(128);
        decodedKey = StringCrypto.process(new byte[0], new byte[0]);
        initialized = false;
        instance = new AdActivityDelegate();
    }

    static boolean access$5100(boolean value) {
        initialized = value;
        return value;
    }

    private AdActivityDelegate() {
    }
    public static native AdActivityDelegate getInstance();

    protected native void onActivityResult( Activity act, int requestCode, int resultCode,  Intent data) ;

    public native void onRequestPermissionsResult( Activity act, int requestCode,  String[] permissions,   int[] grantResults) ;

    protected native void onCreate( Activity act, Bundle savedInstanceState) ;

    public native boolean onKeyDown( Activity act, int keyCode,  KeyEvent event) ;

    protected native void onNewIntent( Intent intent) ;

    public native void onConfigurationChanged( Configuration newConfig) ;

    protected native void onSaveInstanceState( Bundle outState) ;

    public native void onData( String s) ;

    public native void onPayload( JSONObject param) ;

    protected native void onStart();

    protected native void onResume();

    protected native void onStop() ;

    protected native void onDestroy()  ;


    protected native void onPause() ;

    protected native void onRestart() ;

}
