/*
 * Launch screen built on the ad SDK's splash activity: onCreate names MainActivity as the entry
 * class, creates the splash and shows it. The listener callbacks only write debug logs; none of
 * them starts an activity or finishes this one, so the entry class name given to the splash
 * manager is the only link to MainActivity here.
 */
package demo;

import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * 启动页：展示开屏广告，关闭或失败后打开MainActivity
 */
public class SplashActivity extends HNSplashActivity implements IHNAdListener {

    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HNSplashMgr splash = HNSplashMgr.getInstance();
        // Passes the fully qualified class name, so renaming MainActivity keeps this reference
        // correct.
        splash.setSplashEntryClsNm(MainActivity.class.getName());
        splash.createSplash(this);
        splash.showSplash("splash", "launch");
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onAdReady");
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onAdReward() {
        Log.d(TAG, "onAdReward");
    }

    @Override
    public void onAdDismissed() {
        Log.d(TAG, "onAdDismissed");
    }

    @Override
    public void onAdFailed(HNAdError error) {
        // The error is logged through its string form; nothing here retries or moves on.
        Log.d(TAG, "onAdFailed: " + error);
    }
}
