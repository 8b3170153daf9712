/*
 * Lazily created singleton that holds the current splash activity and its HNSplashAd.
 * HNSplashActivity feeds it lifecycle events, and each forwarded event is a no-op until
 * createSplash has built the ad. setSplashEntryClsNm should be called before the ad is created,
 * because the class name is read at construction. onDestroy releases both references, so the
 * static instance does not keep the finished activity alive.
 */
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
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized HNSplashMgr getInstance() {
        if (instance == null) {
            instance = new HNSplashMgr();
        }
        return instance;
    }
    private HNSplashMgr() {}

    /**
     * Static accessor that the runnables use to reach the private activity field.
     */
    static Activity access$5100(HNSplashMgr mgr) {
        return mgr.activity;
    }

    static HNSplashAd access$5200(HNSplashMgr mgr) {
        return mgr.splashAd;
    }

    public String getSplashEntryClsNm() {
        return splashEntryClsNm;
    }

    public void setSplashEntryClsNm(String splashEntryClsNm) {
        this.splashEntryClsNm = splashEntryClsNm;
    }

    public void entryAdScenario(String adScenario) {
        if (splashAd != null) {
            splashAd.entryAdScenario(adScenario);
        }
    }

    /**
     * Must be called before createSplash or showSplash, because both methods dereference this
     * activity.
     */
    public void onCreate(final Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    public void onRequestPermissionsResult( Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        HNAdEntry.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public void onActivityResult( final Activity activity, final int requestCode, final int resultCode, final Intent data) {
        HNAdEntry.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onStart() {
        if (splashAd != null) {
            splashAd.getController().onStart();
        }
    }

    public void onNewIntent( Intent intent) {
        if (splashAd != null) {
            splashAd.getController().onNewIntent(intent);
        }
    }

    public void onRestart() {
        if (splashAd != null) {
            splashAd.getController().onRestart();
        }
    }

    public void onConfigurationChanged( Configuration newConfig) {
        if (splashAd != null) {
            splashAd.getController().onConfigurationChanged(newConfig);
        }
    }

    public void onResume() {
        if (splashAd != null) {
            splashAd.getController().onResume();
        }
    }

    public void onPause() {
        if (splashAd != null) {
            splashAd.getController().onPause();
        }
    }

    public void onStop() {
        if (splashAd != null) {
            splashAd.getController().onStop();
        }
    }

    /**
     * The controller is destroyed before the references are nulled; afterwards the lifecycle
     * methods go back to being no-ops until a new splash is created.
     */
    public void onDestroy() {
        if (splashAd != null) {
            splashAd.getController().onDestroy();
        }
        splashAd = null;
        activity = null;
    }

    /**
     * Only the key code is checked and the event itself is ignored; true means the back key was
     * consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public void onSaveInstanceState( Bundle outState) {
        if (splashAd != null) {
            splashAd.getController().onSaveInstanceState(outState);
        }
    }

    /**
     * Posts the work to the UI thread, because the runnable adds a view to the activity.
     */
    public void createSplash(IHNAdListener listener) {
        activity.runOnUiThread(new HNSplashMgrClosure(this, listener));
    }

    /**
     * Reads splashEntryClsNm at this moment, so a name set later has no effect on this ad.
     */
    public void createSplash(ViewGroup adContainer, IHNAdListener listener) {
        splashAd = new HNSplashAd(activity, adContainer, listener, splashEntryClsNm);
    }

    public void showSplash(String placementId, String adScenario) {
        activity.runOnUiThread(new ShowSplashRunnable(this, placementId, adScenario));
    }

    /**
     * Passes a null placement id to the two-argument overload.
     */
    public void showSplash(String adScenario) {
        showSplash(null, adScenario);
    }

}
