/*
 * Keeps one shared instance that counts activities created but not yet destroyed, plus a static
 * initialized flag that lifecycle calls and ad events switch on and off. onCreate and onDestroy
 * move activityCount, while onStart, onResume and onRestart set the flag only while that count is
 * above zero, and onPause and onStop clear it. onData parses a JSON string and hands it to
 * onPayload, which sets the flag from the boolean stored under decodedKey. DelegateAdListener
 * drives the same flag through access$5100.
 */
package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.xl.iux.vc.crypto.StringCrypto;
import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

import org.json.JSONException;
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
        // Key that onPayload looks up, computed once when the class loads.
        decodedKey = StringCrypto.process(new byte[0], new byte[0]);
        initialized = false;
        instance = new AdActivityDelegate();
    }

    /**
     * Sets the shared flag and returns the same value, so callers can set and test it in one
     * expression.
     */
    static boolean access$5100(boolean value) {
        initialized = value;
        return value;
    }

    private AdActivityDelegate() {
    }
    public static AdActivityDelegate getInstance() {
        return instance;
    }

    protected void onActivityResult( Activity act, int requestCode, int resultCode,  Intent data) {
        // no ad of the adapter waits for an activity result
    }

    public void onRequestPermissionsResult( Activity act, int requestCode,  String[] permissions,   int[] grantResults) {
        // the ad SDK asks for no permission of its own
    }

    protected void onCreate( Activity act, Bundle savedInstanceState) {
        activityCount++;
        sequence++;
    }

    public boolean onKeyDown( Activity act, int keyCode,  KeyEvent event) {
        return false;
    }

    protected void onNewIntent( Intent intent) {
        // an intent changes no ad state
    }

    public void onConfigurationChanged( Configuration newConfig) {
        // the ads lay themselves out again
    }

    protected void onSaveInstanceState( Bundle outState) {
        // no state to keep
    }

    public void onData( String json) {
        // Malformed JSON is only logged, and neither the flag nor sequence changes.
        try {
            onPayload(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onPayload( JSONObject param) {
        sequence++;
        // optBoolean gives false when the key is missing, so a payload without it clears the flag.
        access$5100(param.optBoolean(decodedKey));
    }

    protected void onStart() {
        initialized = activityCount > 0;
    }

    protected void onResume() {
        initialized = activityCount > 0;
    }

    protected void onStop() {
        initialized = false;
    }

    protected void onDestroy() {
        // The guard keeps the count from going below zero when destroys outnumber creates.
        if (activityCount > 0) {
            activityCount--;
        }
    }


    protected void onPause() {
        initialized = false;
    }

    protected void onRestart() {
        initialized = activityCount > 0;
    }

}
