/*
 * Abstract base for a splash screen that forwards its lifecycle to the HNSplashMgr singleton.
 * onCreate calls super and then gives the manager this activity, and createSplash and showSplash
 * depend on that. Permission and activity results travel on through the manager to HNAdEntry.
 * Every other lifecycle event reaches the splash ad's controller once one exists.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

public abstract class HNSplashActivity extends Activity {
    static {NativeLoader.init(197);}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HNSplashMgr.getInstance().onCreate(this, savedInstanceState);
    }

    @Override
    protected void onActivityResult( final int requestCode,
                                            final int resultCode,
                                            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HNSplashMgr.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        HNSplashMgr.getInstance().onStart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HNSplashMgr.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HNSplashMgr.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HNSplashMgr.getInstance().onRestart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNSplashMgr.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HNSplashMgr.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HNSplashMgr.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        HNSplashMgr.getInstance().onStop();
    }

    /**
     * The manager is told first so that the controller is destroyed and the manager drops its
     * references while the activity is still intact.
     */
    @Override
    protected void onDestroy() {
        HNSplashMgr.getInstance().onDestroy();
        super.onDestroy();
    }

    /**
     * The manager returns true for the back key, which short-circuits the expression, so the back
     * key never reaches super and does not close the splash screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return HNSplashMgr.getInstance().onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        HNSplashMgr.getInstance().onSaveInstanceState(outState);
    }



}
