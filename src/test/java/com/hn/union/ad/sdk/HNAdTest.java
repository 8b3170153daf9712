/*
 * Checks HNAd loading and showing across ad types. Most tests run against the oppo Entry, which
 * setUp loads with an app id, and one test uses FakeEntry when it needs an ad that never answers.
 * One shared IHNAdListener records each ad event as a tag in heard. Tests release queued callbacks
 * and timeouts by idling the Robolectric main looper, sometimes advancing its clock. Other tests
 * cover the alert shown when the SDK was never started, the splash flow from an HNSplashActivity
 * subclass to the configured entry activity, and HNFeedAdData passing interactions on.
 */
package com.hn.union.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdEntry;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.fake.FakeEntry;
import com.hn.union.ad.sdk.fake.Interstitial;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.HNFeedAdData;
import com.hn.union.ad.sdk.platform.IHNAdFeedInteractListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.pri.core.HNAdEntryMgr;
import com.hn.union.oppoad.Entry;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HNAdTest {
    private Application app;
    private Activity activity;
    private final List<String> heard = new ArrayList<>();
    /**
     * Failures record their error code, so tests can compare against HNAdError constants.
     */
    private final IHNAdListener listener = new IHNAdListener() {
        @Override
        public void onAdReady() {
            heard.add("ready");
        }

        @Override
        public void onAdShow() {
            heard.add("show");
        }

        @Override
        public void onAdClick() {
            heard.add("click");
        }

        @Override
        public void onAdReward() {
            heard.add("reward");
        }

        @Override
        public void onAdDismissed() {
            heard.add("dismiss");
        }

        @Override
        public void onAdFailed(HNAdError error) {
            heard.add("fail " + error.getErrorCode());
        }
    };

    /** The splash launcher as an app writes it. */
    public static class Launcher extends HNSplashActivity {
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HNAdEntry.attachBaseContext(app);
        HNAdEntryMgr.clear();
        // Unlike HNAdEntryTest's failing load, this passes an app id under Entry.APP_ID_KEY, so
        // oppo init succeeds.
        HNAdEntryTest.load(app, "oppo", Entry.class.getName(), new JSONObject().put(Entry.APP_ID_KEY, "1"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardVideoLoadedThenShownAndShownAgainRewardsEachShowWithoutLateFailure() {
        HNAd ad = new HNAd(activity, listener, HNAdType.REWARD_VIDEO);
        ad.loadAd("reward-pos");
        HNAdEntryTest.idle();
        // After loadAd and one idle, the reward video reports ready.
        assertTrue(ad.isReady());
        ad.showAd("reward-pos", "level_end");
        HNAdEntryTest.idle();
        // the next video is preloaded after the close; the game shows it with loadAndShowAd
        ad.loadAndShowAd("reward-pos", null);
        // Moves the virtual clock 21 seconds forward, so the delayed callbacks of the second show
        // all fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // The first nine tags are two full show cycles, each ending in reward and dismiss.
        assertEquals(Arrays.asList("ready", "show", "click", "reward", "dismiss", "show", "click", "reward", "dismiss"),
                heard.subList(0, 9));
        // No failure tag appears anywhere, not even after the 21 seconds.
        assertFalse(heard.toString(), heard.toString().contains("fail"));
    }

    @Test
    public void everyServedTypeShows() {
        // Every HNAdType value must show through loadAndShowAd with a params map, with
        // setVisibility(true) called before idling.
        for (HNAdType type : HNAdType.values()) {
            // Cleared for each type, so a show from an earlier type cannot satisfy a later one.
            heard.clear();
            HNAd ad = new HNAd(activity, listener, type);
            ad.loadAndShowAd(type.name().toLowerCase() + "-pos", Collections.singletonMap("k", "v"));
            ad.setVisibility(true);
            HNAdEntryTest.idle();
            assertTrue(type + " " + heard, heard.contains("show"));
        }
    }

    @Test
    public void unansweredLoadFailsByTimeoutAndLateAnswersAreDropped() {
        HNAdEntryMgr.clear();
        // Swaps oppo for FakeEntry, whose Interstitial keeps the listener and never answers on its
        // own.
        HNAdEntryTest.load(app, "fake", FakeEntry.class.getName(), new JSONObject());
        HNAd ad = new HNAd(activity, listener, HNAdType.INTERSTITIAL);
        ad.loadAd("slot");
        HNAdEntryTest.idle();
        assertNotNull(Interstitial.listener);
        // Moving the clock 10001 ms makes HNAd report AD_LOAD_FAIL. The late onAdReady that
        // follows is dropped, so the list keeps only that failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10001));
        Interstitial.listener.onAdReady();
        assertEquals(Collections.singletonList("fail " + HNAdError.AD_LOAD_FAIL), heard);

        heard.clear();
        new HNAd(activity, listener, HNAdType.FEED).loadAd("feed");
        HNAdEntryTest.idle();
        // FakeEntry has no feed ad, so a FEED load fails with NOT_SUPPORT.
        assertEquals(Collections.singletonList("fail " + HNAdError.NOT_SUPPORT), heard);
    }

    @Test
    public void withoutSdkStartTheAdShowsAnAlertWhoseButtonClosesTheActivity() throws Exception {
        // Resets the static initialized flag and appContext through reflection, so HNAd behaves as
        // if the SDK had never started.
        Field initialized = HNAd.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        Field context = HNAdEntry.class.getDeclaredField("appContext");
        context.setAccessible(true);
        context.set(null, null);
        try {
            new HNAd(activity, listener, HNAdType.BANNER);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The alert's message includes the SHELL_SDK_NOT_INIT code.
            assertTrue(shadowOf(dialog).getMessage().toString().contains(String.valueOf(HNAdError.SHELL_SDK_NOT_INIT)));
            // The positive button both dismisses the alert and finishes the activity.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            HNAdEntryTest.idle();
            assertFalse(dialog.isShowing());
            assertTrue(activity.isFinishing());
        } finally {
            // Puts the application context back for later tests.
            context.set(null, app);
        }
    }

    @Test
    public void splashShowsThenOpensTheEntryActivity() {
        // The launcher activity is built and set up before the splash manager is configured.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        HNSplashMgr mgr = HNSplashMgr.getInstance();
        // The entry class is plain Activity, which the started intent is checked against below.
        mgr.setSplashEntryClsNm(Activity.class.getName());
        mgr.createSplash(listener);
        mgr.showSplash("splash-pos", "launch");
        HNAdEntryTest.idle();
        assertTrue(heard.toString(), heard.contains("show"));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Activity.class.getName(), next.getComponent().getClassName());
        // Once the entry activity is started, the launcher finishes.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void feedDataHandsInteractionsOn() {
        HNFeedAdData data = new HNFeedAdData();
        data.setInteractListener(new IHNAdFeedInteractListener() {
            @Override
            public void onClick() {
                heard.add("click");
            }

            @Override
            public void onShow() {
                heard.add("show");
            }

            @Override
            public void onClose() {
                heard.add("close");
            }
        });
        data.onShow();
        data.onClick();
        data.onClose();
        // HNFeedAdData relays onShow, onClick and onClose to its interact listener in call order.
        assertEquals(Arrays.asList("show", "click", "close"), heard);
    }
}
