package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.pri.core.HNSplashAd;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

public class HNSplashMgr {
    private static HNSplashMgr instance = null;
    private Activity activity;
    private String splashEntryClsNm;
    private HNSplashAd splashAd;
    static {NativeLoader.init(238);}
    native public static synchronized HNSplashMgr getInstance();
    private HNSplashMgr() {}

    static Activity access$5100(HNSplashMgr mgr) {
        return mgr.activity;
    }

    static HNSplashAd access$5200(HNSplashMgr mgr) {
        return mgr.splashAd;
    }

    native public String getSplashEntryClsNm();

    native public void setSplashEntryClsNm(String splashEntryClsNm);

    native public void entryAdScenario(String adScenario);

    native public void onCreate(final Activity activity, Bundle savedInstanceState);

    native public void onRequestPermissionsResult( Activity activity, int requestCode, String[] permissions, int[] grantResults);

    native public void onActivityResult( final Activity activity, final int requestCode, final int resultCode, final Intent data);

    native public void onStart();

    native public void onNewIntent( Intent intent);

    native public void onRestart();

    native public void onConfigurationChanged( Configuration newConfig);

    native public void onResume();

    native public void onPause();

    native public void onStop();

    native public void onDestroy();

    native public boolean onKeyDown(int keyCode, KeyEvent event);

    native public void onSaveInstanceState( Bundle outState);

    native public void createSplash(IHNAdListener listener);

    native public void createSplash(ViewGroup adContainer, IHNAdListener listener);

    native public void showSplash(String placementId, String adScenario);

    native public void showSplash(String adScenario);

}
