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
    native protected void onCreate(Bundle savedInstanceState);

    @Override
    native protected void onActivityResult( final int requestCode,
                                            final int resultCode,
                                            final Intent data);

    @Override
    native protected void onStart();

    @Override
    native public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    native protected void onNewIntent(Intent intent);

    @Override
    native protected void onRestart();

    @Override
    native public void onConfigurationChanged(Configuration newConfig);

    @Override
    native protected void onResume();

    @Override
    native protected void onPause();

    @Override
    native protected void onStop();

    @Override
    native protected void onDestroy();

    @Override
    native public boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    native protected void onSaveInstanceState(Bundle outState);



}
