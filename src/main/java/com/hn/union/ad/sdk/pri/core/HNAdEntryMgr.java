/*
 * Keeps a static registry of platform entries. loadEntries creates each configured class by
 * reflection, indexes it by SDK name and by class name, and attaches the context with an init
 * listener. That listener adds the entry to loadedEntries on success and records its class name in
 * initializedIds on success or failure. Lifecycle and settings calls go to every registered entry,
 * loaded or not. getEntryStates combines the maps into a per-SDK status. All state is static and
 * shared by every caller, and clear empties all four collections.
 */
package com.hn.union.ad.sdk.pri.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.cc.ads.EntryInfo;
import com.hn.cc.ads.EntryState;
import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNEntry;
import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.ad.sdk.platform.InitListener;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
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

    /**
     * Keyed by SDK name. loadEntries uses this key to skip duplicates.
     */
    private static Map<String, IHNEntry> entryMap = new HashMap<String, IHNEntry>();

    private static Map<String,IHNEntry> entryMapById = new HashMap<String,IHNEntry>();

    /**
     * Keyed by runtime class name and holds only entries whose init reported success.
     */
    private static Map<String, IHNEntry> loadedEntries = new HashMap<>();

    /**
     * Class names of entries whose init finished, successfully or not. Together with loadedEntries
     * it separates pending, loaded and failed entries.
     */
    private static Set<String> initializedIds = new HashSet<>();
    /**
     * Listener created once per entry. Both outcomes key by the entry's runtime class name, which
     * equals info.getClsNm() for entries created by loadEntries.
     */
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
        public void onSuccess() {
            initDone = true;
            initializedIds.add(entry.getClass().getName());
            loadedEntries.put(entry.getClass().getName(), entry);
        }

        /**
         * On failure the entry stays in entryMap, so it still receives lifecycle calls, but it
         * never enters loadedEntries.
         */
        @Override
        public void onFail(HNAdError error) {
            initFailed = true;
            initializedIds.add(entry.getClass().getName());
            Ut.logE(entry.getClass().getName() + " init fail: " + error);
        }
    }

    /**
     * A name that is already registered is skipped, including repeats within one list, so the
     * first one wins. The class is created with no constructor arguments and must implement
     * IHNEntry; otherwise a JAR_MAIN_CLS_NOT_EXIST error is logged and the loop continues. Entries
     * are registered before attachBaseContext runs, so a listener call made during attach already
     * finds the entry in entryMap.
     */
    public static void loadEntries(Context context, List<EntryInfo> entryList) {
        for (EntryInfo info : entryList) {
            if (entryMap.containsKey(info.getSdkNm())) {
                continue;
            }
            Object entry = Ut.newInstance(HNAdEntryMgr.class.getClassLoader(), info.getClsNm(), new Class<?>[0], new Object[0]);
            if (!(entry instanceof IHNEntry)) {
                Ut.logE(new HNAdError(HNAdError.JAR_MAIN_CLS_NOT_EXIST, info.getClsNm()).toString());
                continue;
            }
            IHNEntry hnEntry = (IHNEntry) entry;
            entryMap.put(info.getSdkNm(), hnEntry);
            entryMapById.put(info.getClsNm(), hnEntry);
            hnEntry.attachBaseContext(context, info.getParams(), new HNAdInitListener(hnEntry));
        }
    }

    public static void clear() {
        entryMap.clear();
        entryMapById.clear();
        loadedEntries.clear();
        initializedIds.clear();
    }

    /**
     * Returns the live map, so callers see later registrations and clear.
     */
    public static Map<String, IHNEntry> getEntries() {
        return entryMap;
    }

    public static void setGlobalInfo(JSONObject globalInfo) {
        for (IHNEntry entry : entryMap.values()) {
            entry.setGlobalInfo(globalInfo);
        }
    }

    public static void setPersonalRecommend(boolean result) {
        for (IHNEntry entry : entryMap.values()) {
            entry.setPersonalRecommend(result);
        }
    }

    public static void onApplicationLowMemory(Context context) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onApplicationLowMemory(context);
        }
    }

    public static void onApplicationTerminate(Context context) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onApplicationTerminate(context);
        }
    }

    public static void onActivityCreate(Activity activity) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onActivityCreate(activity);
        }
    }

    public static void onStart(Activity activity) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onStart(activity);
        }
    }

    public static void onResume(Activity activity) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onResume(activity);
        }
    }

    public static void onPause(Activity activity) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onPause(activity);
        }
    }

    public static void onStop(Activity activity) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onStop(activity);
        }
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onConfigurationChanged(activity, newConfig);
        }
    }

    public static void onDestroy(Activity activity) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onDestroy(activity);
        }
    }

    public static void onRestart(Activity activity) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onRestart(activity);
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onNewIntent(activity, intent);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }

    public static void onApplicationConfigurationChanged(Context applicationContext, Configuration newConfig) {
        for (IHNEntry entry : entryMap.values()) {
            entry.onApplicationConfigurationChanged(applicationContext, newConfig);
        }
    }

    public static Map<String,IHNEntry> getLoadedEntries() {
        return loadedEntries;
    }

    /**
     * The LinkedHashSet drops duplicates and keeps first-seen order; for example, [A,B] and [B,C]
     * give [A,B,C]. The order across entries follows HashMap iteration.
     */
    public static String[] getSdkPermissions() {
        Set<String> permissions = new LinkedHashSet<>();
        for (IHNEntry entry : entryMap.values()) {
            if (entry.getSdkPermission() != null) {
                permissions.addAll(Arrays.asList(entry.getSdkPermission()));
            }
        }
        return permissions.toArray(new String[0]);
    }

    /**
     * True only when the name is registered and that same entry reported a successful init.
     */
    public static boolean isSdkLoaded(String adSdkName) {
        IHNEntry entry = entryMap.get(adSdkName);
        return entry != null && loadedEntries.containsValue(entry);
    }

    /**
     * Only one entry shows the exit ad: the first value in loadedEntries' HashMap iteration order,
     * not registration order. With no loaded entry, onExit fires at once, so the listener must not
     * be null.
     */
    public static void showExitAd(IHNExitAdListener listener) {
        if (loadedEntries.isEmpty()) {
            listener.onExit();
            return;
        }
        loadedEntries.values().iterator().next().showExitAd(listener);
    }

    /**
     * For each SDK name, loaded means init succeeded. The third flag is true only when init
     * finished without success. An entry still initializing has both flags false.
     */
    public static List<EntryState> getEntryStates() {
        List<EntryState> states = new ArrayList<>();
        for (Map.Entry<String, IHNEntry> e : entryMap.entrySet()) {
            String id = e.getValue().getClass().getName();
            boolean loaded = loadedEntries.containsKey(id);
            states.add(new EntryState(e.getKey(), loaded, initializedIds.contains(id) && !loaded));
        }
        return states;
    }
}
