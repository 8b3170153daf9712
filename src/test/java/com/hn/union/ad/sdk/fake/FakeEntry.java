package com.hn.union.ad.sdk.fake;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.InitListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A platform entry that inits at once and records what it is told. */
public class FakeEntry extends BaseEntry {
    /**
     * Static and shared by every instance, so a test must clear it before it can rely on the
     * contents. Each entry is a fixed word, with the argument added for game info, recommendation
     * and the two request codes.
     */
    public static final List<String> calls = new ArrayList<>();

    /**
     * Sets the name and the single camera permission on fields inherited from BaseEntry, so the
     * platform code sees them as soon as the entry is built.
     */
    public FakeEntry() {
        sdkNm = "fake";
        sdkPermission = new String[]{Manifest.permission.CAMERA};
    }

    @Override
    public void attachBaseContext(Context context, JSONObject params, InitListener initListener) {
        // The parent runs first so its setup is done before success is reported. Success is then
        // reported synchronously, so init completes before attachBaseContext returns.
        super.attachBaseContext(context, params, initListener);
        initListener.onSuccess();
    }

    @Override
    public void setGameInfo(JSONObject info) {
        calls.add("gameInfo " + info);
    }

    @Override
    public void setPersonalRecommend(boolean result) {
        calls.add("recommend " + result);
    }

    @Override
    public void onApplicationTerminate(Context context) {
        calls.add("terminate");
    }

    @Override
    public void onApplicationLowMemory(Context context) {
        calls.add("lowMemory");
    }

    @Override
    public void onApplicationConfigurationChanged(Context context, Configuration configuration) {
        calls.add("appConfig");
    }

    @Override
    public void onActivityCreate(Activity activity) {
        calls.add("create");
    }

    @Override
    public void onStart(Activity activity) {
        calls.add("start");
    }

    @Override
    public void onResume(Activity activity) {
        calls.add("resume");
    }

    @Override
    public void onPause(Activity activity) {
        calls.add("pause");
    }

    @Override
    public void onStop(Activity activity) {
        calls.add("stop");
    }

    @Override
    public void onRestart(Activity activity) {
        calls.add("restart");
    }

    @Override
    public void onDestroy(Activity activity) {
        calls.add("destroy");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Only the request code is kept; the result code and intent are dropped.
        calls.add("result " + requestCode);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        calls.add("newIntent");
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
        calls.add("config");
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        calls.add("permissions " + requestCode);
    }
}
