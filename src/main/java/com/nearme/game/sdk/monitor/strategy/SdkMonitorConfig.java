/*
 * Holds the monitoring switches and limits read by StrategyManager and NetworkManager in one
 * eagerly created instance. The constructor applies the last saved JSON from Mo storage, and
 * doInit later fetches a fresh copy with request 40010, saves it and applies it through fill on
 * top of the current values. fill replaces the flag and version strings but only appends to the
 * lists, so entries from earlier loads remain.
 */
package com.nearme.game.sdk.monitor.strategy;

import android.text.TextUtils;

import com.nearme.game.sdk.InternalSDKApi;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.monitor.Mo;
import com.nearme.plugin.framework.LogUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class SdkMonitorConfig {

    private static final SdkMonitorConfig config = new SdkMonitorConfig();
    public boolean enable = true;

    public ArrayList<String> blackRequestCode = new ArrayList<>();

    public ArrayList<String> blackModel = new ArrayList<>();

    /**
     * "!~!" is one interval with both ends open, so by default no version is excluded.
     */
    public String blackAndroidVersion = "!~!";
    public String mspVersion = "!~!";
    public String blackPluginVersion = "!~!";

    public ArrayList<String> blackPkg = new ArrayList<>();

    /**
     * Requests per minute; NetworkManager spaces sends by one minute divided by this.
     */
    public int speed = 60;

    public static SdkMonitorConfig getInstance() {
        return config;
    }

    private SdkMonitorConfig() {
        String content = Mo.contentFromSp("monitorConifg", "");
        if (!TextUtils.isEmpty(content)) {
            fill(this, content);
        }

        // Added after the cached fill, so these two codes stay blocked whatever the saved config
        // says.
        blackRequestCode.add("50001");
        blackRequestCode.add("40003");
    }

    public static void doInit() {
        InternalSDKApi.getInstance().doGeneralRequest(40010, null, new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                Mo.write("monitorConifg", resultMsg);
                LogUtils.log("SdkMonitorConfig", "success:" + resultMsg);
                fill(SdkMonitorConfig.getInstance(), resultMsg);
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                LogUtils.log("SdkMonitorConfig", "onFailure:" + resultMsg);
            }
        });
    }

    private static void fill(SdkMonitorConfig config, String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        try {
            JSONObject js = new JSONObject(result);
            String enable = js.optString("enable");
            // Anything but the exact string "1", including a missing key, turns monitoring off.
            config.enable = "1".equals(enable);

            fillCodeToList(js, "blackRequestCode", config.blackRequestCode);
            fillCodeToList(js, "blackModel", config.blackModel);

            // optString gives an empty string for a missing key, which StrategyManager treats as
            // no limit.
            config.blackAndroidVersion = js.optString("blackAndroidVersion");
            config.mspVersion = js.optString("blackMspVersion");
            config.blackPluginVersion = js.optString("blackPluginVersion");

            fillCodeToList(js, "blackPkg", config.blackPkg);

            // Parsed last: a missing or non-numeric speed throws here, the catch logs it, and
            // speed keeps its old value while the fields above are already updated.
            config.speed = Integer.parseInt( js.optString("speed") );

        } catch (Throwable e) {
            LogUtils.log("SdkMonitorConfig", "fill():" + e);
        }
    }

    private static void fillCodeToList(JSONObject js, String key, ArrayList<String> list) {
        String content = js.optString(key);
        if (TextUtils.isEmpty(content)) {
            return;
        }

        String[] codes = content.split(",");

        for (String c : codes) {
            // "0" entries and duplicates are skipped; e.g. "50001,0,50001" adds 50001 at most
            // once.
            if ("0".equals(c) || list.contains(c)) {
                continue;
            }

            list.add(c);
        }
    }

    @Override
    public String toString() {
        return "SdkMonitorConfig{" +
                "enable=" + enable +
                ", blackRequestCode=" + blackRequestCode +
                ", blackModel=" + blackModel +
                ", blackAndroidVersion='" + blackAndroidVersion + '\'' +
                ", mspVersion='" + mspVersion + '\'' +
                ", blackPluginVersion='" + blackPluginVersion + '\'' +
                ", blackPkg=" + blackPkg +
                ", speed=" + speed +
                '}';
    }
}
