/*
 * Drives HNAdEntry, which forwards app and activity events to the ad platform entries held by
 * HNAdEntryMgr, and tests its helpers for permissions, settings, custom events and event
 * reporting. setUp creates the application, clears the manager and loads one FakeEntry that
 * records each forwarded call in FakeEntry.calls, so tests can compare exact call sequences. The
 * static idle, await and load helpers are shared with HNAdTest. load registers an entry and then
 * drains the main looper, so work posted during loading runs before any assertion. Network cases
 * either let the request fail or point SdkHelper at a local HttpServer on a free port.
 */
package com.hn.union.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;

import com.hn.cc.ads.EntryInfo;
import com.hn.cc.ads.EntryState;
import com.hn.cc.ads.SdkHelper;
import com.hn.union.ad.sdk.api.HNAdEntry;
import com.hn.union.ad.sdk.api.HNEventInfo;
import com.hn.union.ad.sdk.api.HNEventReportEntry;
import com.hn.union.ad.sdk.api.HNToolsEntry;
import com.hn.union.ad.sdk.fake.FakeEntry;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.ad.sdk.platform.IHNEventReportListener;
import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.ad.sdk.pri.core.HNAdEntryMgr;
import com.hn.union.oppoad.Entry;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HNAdEntryTest {
    private Application app;
    private Activity activity;
    /**
     * Tags from the permission, exit, custom-event and event-report listeners.
     */
    private final List<String> heard = new ArrayList<>();

    static void idle() {
        // Runs the tasks already due on the main looper. Tasks delayed into the future stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background request has answered. */
    static void await(List<String> heard) throws InterruptedException {
        // Stops at the first tag or after 500 polls of 10 ms. Unlike the UnionSdkTest helper it
        // asserts nothing, so callers check the list themselves.
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static void load(Application app, String sdkNm, String clsNm, JSONObject params) {
        // Loads a one-element list: an EntryInfo built from the sdk name, the class name and the
        // params.
        HNAdEntryMgr.loadEntries(app, Collections.singletonList(new EntryInfo(sdkNm, clsNm, params)));
        idle();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // attachBaseContext runs before onApplicationCreate, and idle then lets anything posted
        // during start-up finish.
        HNAdEntry.attachBaseContext(app);
        HNAdEntry.onApplicationCreate(app);
        idle();
        // Drops whatever start-up loaded from the settings, so the fake entry loaded next is the
        // only one.
        HNAdEntryMgr.clear();
        // FakeEntry.calls is static, so it is emptied before each test.
        FakeEntry.calls.clear();
        load(app, "fake", FakeEntry.class.getName(), new JSONObject());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void startLoadsTheSettingsEntriesAndHearsTheirInit() throws Exception {
        // Clears the fake entry, so onApplicationCreate's own loading is the only source of
        // entries here.
        HNAdEntryMgr.clear();
        HNAdEntry.onApplicationCreate(app);
        HNAdEntry.onActivityCreate(activity);
        idle();
        assertSame(app, HNAdEntry.getGContext());
        List<EntryState> states = HNAdEntryMgr.getEntryStates();
        // The settings yield exactly one entry, named oppo. It is an Entry instance, it counts as
        // loaded, and its init has finished.
        assertEquals(1, states.size());
        assertEquals("oppo", states.get(0).getSdkNm());
        assertTrue(HNAdEntryMgr.getEntries().get("oppo") instanceof Entry);
        assertTrue(HNAdEntryMgr.isSdkLoaded("oppo"));
        assertTrue(states.get(0).isInitDone());

        // An unknown class name is skipped, so nothing is stored under "none".
        load(app, "none", "com.hn.union.missing.Entry", new JSONObject());
        assertFalse(HNAdEntryMgr.getEntries().containsKey("none"));

        // without an app id the platform refuses and says so through InitListener
        HNAdEntryMgr.clear();
        // Empty params carry no app id, so init fails: isSdkLoaded is false and the entry state
        // records the failure.
        load(app, "oppo", Entry.class.getName(), new JSONObject());
        assertFalse(HNAdEntryMgr.isSdkLoaded("oppo"));
        assertTrue(HNAdEntryMgr.getEntryStates().get(0).isInitFailed());
    }

    @Test
    public void lifecycleReachesEveryEntry() {
        Configuration config = new Configuration();
        HNAdEntry.onActivityCreate(activity);
        HNAdEntry.onStart(activity);
        HNAdEntry.onResume(activity);
        HNAdEntry.onPause(activity);
        HNAdEntry.onStop(activity);
        HNAdEntry.onRestart(activity);
        HNAdEntry.onNewIntent(activity, new Intent());
        HNAdEntry.onActivityResult(activity, 7, Activity.RESULT_OK, null);
        HNAdEntry.onConfigurationChanged(activity, config);
        HNAdEntry.onDestroy(activity);
        HNAdEntry.onApplicationConfigurationChanged(app, config);
        HNAdEntry.onApplicationLowMemory(app);
        HNAdEntry.onApplicationTerminate(app);
        // Each lifecycle call reaches the fake entry once, in the order made, and request code 7
        // is passed through.
        assertEquals(Arrays.asList("create", "start", "resume", "pause", "stop", "restart", "newIntent", "result 7",
                "config", "destroy", "appConfig", "lowMemory", "terminate"), FakeEntry.calls);
        // After onApplicationTerminate the manager holds no entries.
        assertTrue(HNAdEntryMgr.getEntries().isEmpty());
    }

    @Test
    public void permissionRequestAnswersRefusedThenGranted() {
        SdkHelper.PermissionCallback callback = new SdkHelper.PermissionCallback() {
            @Override
            public void onPermissionReqSuccess() {
                heard.add("granted");
            }

            @Override
            public void onPermissionReqFail() {
                heard.add("refused");
            }
        };
        String[] camera = {Manifest.permission.CAMERA};
        HNAdEntry.requestPermission(activity, callback);
        // requestPermission asks for CAMERA, as the shadow's last request shows.
        assertEquals(Arrays.asList(camera), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // A denied answer with PERMISSION_REQUEST_CODE reaches the callback as "refused".
        HNAdEntry.onRequestPermissionsResult(activity, SdkHelper.PERMISSION_REQUEST_CODE, camera, new int[]{PackageManager.PERMISSION_DENIED});
        HNAdEntry.requestPermission(activity, callback);
        // A granted answer for the second request gives the first "granted".
        HNAdEntry.onRequestPermissionsResult(activity, SdkHelper.PERMISSION_REQUEST_CODE, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the app holds the permission, the third request answers "granted" with no result
        // delivered.
        shadowOf(app).grantPermissions(camera);
        HNAdEntry.requestPermission(activity, callback);
        assertEquals(Arrays.asList("refused", "granted", "granted"), heard);
        // The result is also forwarded to the entries, which record the request code.
        assertTrue(FakeEntry.calls.contains("permissions " + SdkHelper.PERMISSION_REQUEST_CODE));
    }

    @Test
    public void settingsReachTheEntriesAndExitAdAnswers() throws Exception {
        HNAdEntry.setGameInfo(new JSONObject().put("level", 3));
        HNAdEntry.setPersonalRecommend(false);
        // Both settings reach the fake entry in order, with the game info shown as JSON text.
        assertEquals(Arrays.asList("gameInfo {\"level\":3}", "recommend false"), FakeEntry.calls);
        // the channel's meta-data key is a hidden string: the default comes back
        assertEquals("", HNAdEntry.getChannelId());

        // Clears the log, so only lines written during this test are counted.
        ShadowLog.clear();
        HNAdEntry.setDebugMode(true);
        Ut.logD("debug on");
        HNAdEntry.setDebugMode(false);
        Ut.logD("debug off");
        // Only the line logged while debug mode was on appears under tag Ut, so
        // setDebugMode(false) silences logD.
        assertEquals(1, ShadowLog.getLogsForTag("Ut").size());

        IHNExitAdListener exit = () -> heard.add("exit");
        // showExitAd answers the listener both with the fake entry loaded and, after clear, with
        // no entries at all.
        HNAdEntry.showExitAd(exit);
        HNAdEntryMgr.clear();
        HNAdEntry.showExitAd(exit);
        assertEquals(Arrays.asList("exit", "exit"), heard);
    }

    @Test
    public void customEventsHandOnSwitchesOrTheFailure() throws Exception {
        IHNCustomListener listener = new IHNCustomListener() {
            @Override
            public void onSuccess(List<HNEventInfo> events) {
                HNEventInfo e = events.get(0);
                heard.add(e.getEventId() + " " + e.isEventSwitch() + " " + e.getEventValue());
            }

            @Override
            public void onFail(HNAdError error) {
                heard.add("fail " + error.getErrorCode());
            }
        };
        // the endpoint is a hidden string: the request fails
        HNToolsEntry.requestCustomEvents(activity, listener);
        await(heard);
        // The failure reaches onFail with HNAdError.NET_ERROR as its code.
        assertEquals(Collections.singletonList("fail " + HNAdError.NET_ERROR), heard);

        // Binding to port 0 picks a free loopback port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // One custom event: id AD_2, switch true, value "120".
            byte[] body = "{\"customEvents\":[{\"eventId\":\"AD_2\",\"eventSwitch\":true,\"eventValue\":\"120\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            heard.clear();
            // Calls SdkHelper directly with the local URL and passes the parsed events to the same
            // listener, so both halves of the test format results the same way.
            new SdkHelper(activity).requestCustomEvents("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                    result -> listener.onSuccess(result.getEvents()));
            await(heard);
            // The parsed fields read back as "AD_2 true 120".
            assertEquals(Collections.singletonList("AD_2 true 120"), heard);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void eventReportCachesTheEventOrRefusesAMissingId() {
        IHNEventReportListener listener = new IHNEventReportListener() {
            @Override
            public void onSuccess() {
                heard.add("ok");
            }

            @Override
            public void onFail(HNAdError error) {
                heard.add("fail " + error.getErrorCode());
            }
        };
        // A report with event id e1 succeeds and is cached.
        HNEventReportEntry.setEventReportData(app, "g1", "group", "e1", "event", "data", "extra", listener);
        // An empty event id is refused with INIT_PARAM_EMPTY.
        HNEventReportEntry.setEventReportData(app, "g1", "group", "", "event", "data", "extra", listener);
        assertEquals(Arrays.asList("ok", "fail " + HNAdError.INIT_PARAM_EMPTY), heard);
        // The cache key is the group id followed by the event id, so "g1" plus "e1" gives "g1e1".
        // The cached value holds the eventData.
        Object cached = HNEventReportEntry.getAllFromEvCache(app).get("g1e1");
        assertTrue(String.valueOf(cached).contains("\"eventData\":\"data\""));
    }
}
