package com.hn.union.ad.sdk.pri.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.cc.ads.EntryInfo;
import com.hn.cc.ads.EntryState;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNEntry;
import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.ad.sdk.platform.InitListener;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class HNAdEntryMgr {
    static
    {
        CommonDataNative
                .init(223);
    }

    private static Map<String, IHNEntry> entryMap = new HashMap<String, IHNEntry>();

    private static Map<String,IHNEntry> entryMapById = new HashMap<String,IHNEntry>();

    private static Map<String, IHNEntry> loadedEntries = new HashMap<>();

    private static Set<String> initializedIds = new HashSet<>();
    private static class HNAdInitListener implements InitListener {
        static
        {
            CommonDataNative
                    .init(147);
        }

        private IHNEntry entry;
        private boolean initDone;
        private boolean initFailed;

        public HNAdInitListener(IHNEntry entry) {
            this.entry = entry;
        }

        @Override
        public native void onSuccess();

        @Override
        public native void onFail(HNAdError error);
    }

    public static native void O000O0O00OO0O0OOO0O(Context context, List<EntryInfo> entryList);

    public static native void O000O0O00OO0OOO0OO0();

    public static native Map<String, IHNEntry> O000O0O00OO0OO0O0OO();

    public static native void O000O0O00OO0O0OOO0O(JSONObject globalInfo);

    public static native void O000O0O00OO0O0OOO0O(boolean result);

    public static native void O000O0O00OO0O0OOO0O(Context context);

    public static native void O000O0O00OO0O0OOOO0(Context context);

    public static native void O000O0O00OO0O0OOO0O(Activity activity);

    public static native void O000O0O00OO0O0OOOO0(Activity activity);

    public static native void O000O0O00OO0OO0O0OO(Activity activity);

    public static native void O000O0O00OO0OO0OO0O(Activity activity);

    public static native void O000O0O00OO0OO0OOO0(Activity activity);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, Configuration newConfig);

    public static native void O000O0O00OO0OOO0O0O(Activity activity);

    public static native void O000O0O00OO0OOO0OO0(Activity activity);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, int requestCode, int resultCode, Intent data);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, Intent intent);

    public static native void O000O0O00OO0O0OOO0O(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public static native void O000O0O00OO0O0OOO0O(Context applicationContext, Configuration newConfig);

    public static native Map<String,IHNEntry> O000O0O00OO0OO0OOO0();

    public static native String[] O000O0O00OO0OO0OO0O();

    public static native boolean O000O0O00OO0O0OOO0O(String adSdkName);

    public static native void O000O0O00OO0O0OOO0O(IHNExitAdListener listener);

    public static native List<EntryState> O000O0O00OO0OOO0O0O();
}
