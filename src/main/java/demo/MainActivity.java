/*
 * Hosts the game. onCreate registers this activity with JSBridge, adapts the screen, sets an empty
 * FrameLayout as the content, shows a splash dialog, and then hands creation to both SDKs. Every
 * later lifecycle, result and configuration callback is forwarded in the same order, ad SDK then
 * union SDK, and the framework call comes first in every method except onDestroy, where both SDKs
 * are told before super tears the activity down.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.hn.union.ad.sdk.api.HNAdEntry;
import com.hn.union.hnu.pub.HNCUnionSDK;

public class MainActivity extends Activity {

    /**
     * Static so other classes can update or dismiss the splash shown over this activity; each
     * onCreate replaces it with a new dialog.
     */
    public static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so JSBridge refers to this activity from here on; a recreated activity
        // overwrites it.
        JSBridge.mMainActivity = this;
        AppInfoUtils.getInstance().screenAdapter(this);
        // 游戏视图由引擎提供，这里是它的容器
        setContentView(new FrameLayout(this));
        // The dialog is full screen and not cancelable, so it covers the content until something
        // calls dismissSplash.
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
        // The SDKs are told only after the content and splash exist, ad SDK before union SDK as in
        // every other callback here.
        HNAdEntry.onActivityCreate(this);
        HNCUnionSDK.onMainActivityCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        HNAdEntry.onStart(this);
        HNCUnionSDK.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HNAdEntry.onRestart(this);
        HNCUnionSDK.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HNAdEntry.onResume(this);
        HNCUnionSDK.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HNAdEntry.onPause(this);
        HNCUnionSDK.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        HNAdEntry.onStop(this);
        HNCUnionSDK.onStop(this);
    }

    @Override
    protected void onDestroy() {
        // Both SDKs release their state before super.onDestroy, while the activity is still
        // intact.
        HNAdEntry.onDestroy(this);
        HNCUnionSDK.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HNAdEntry.onNewIntent(this, intent);
        HNCUnionSDK.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches both SDKs, so each one also sees request codes started by the
        // other.
        super.onActivityResult(requestCode, resultCode, data);
        HNAdEntry.onActivityResult(this, requestCode, resultCode, data);
        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are delivered to both SDKs in the same order, after the framework's
        // own handling.
        HNAdEntry.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNAdEntry.onConfigurationChanged(this, newConfig);
        HNCUnionSDK.onConfigurationChanged(this, newConfig);
    }
}
