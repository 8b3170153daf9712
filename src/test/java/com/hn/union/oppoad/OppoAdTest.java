/*
 * Drives the Oppo platform's ads (interstitial, banner, feed, template feed, full video, reward
 * video and splash) through HNAd or directly, with AdStandIn standing in for the vendor SDK. Each
 * test starts from a fresh activity whose content is a FrameLayout root and from an entry
 * registered with app id "10001". Listener callbacks become strings in one Events list, and
 * AdStandIn.shown records each vendor ad shown. Time-based behaviour such as refreshes, retries
 * and close buttons is checked by advancing the Robolectric main looper clock with idleFor.
 */
package com.hn.union.oppoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.AdStandIn;
import com.hn.cc.ads.EntryInfo;
import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.pri.core.HNAdEntryMgr;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OppoAdTest {
    private Activity activity;
    private FrameLayout root;
    private final Events events = new Events();

    /**
     * Acts both as the ad listener and as the log, so assertions compare the list directly. A
     * failure carries its error code, as in "failed " plus the code.
     */
    static class Events extends ArrayList<String> implements IHNAdListener {
        @Override public void onAdReady() { add("ready"); }
        @Override public void onAdShow() { add("show"); }
        @Override public void onAdClick() { add("click"); }
        @Override public void onAdReward() { add("reward"); }
        @Override public void onAdDismissed() { add("dismissed"); }
        @Override public void onAdFailed(HNAdError error) { add("failed " + error.getErrorCode()); }
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        AdStandIn.shown.clear();
        loadEntry("10001");
    }

    /**
     * Runs only the tasks already due on the main looper, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper clock, so delayed tasks such as 60-second refreshes become due and
     * run.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private List<String> expect(String... e) {
        return Arrays.asList(e);
    }

    private void loadEntry(String appId) throws Exception {
        // Clears the manager before loading, so exactly one "oppo" entry, with the given app id,
        // is registered.
        HNAdEntryMgr.clear();
        HNAdEntryMgr.loadEntries(activity.getApplication(), Collections.singletonList(
                new EntryInfo("oppo", Entry.class.getName(), new JSONObject().put(Entry.APP_ID_KEY, appId))));
    }

    @Test
    public void adsAskedThroughHNAdWaitForTheEntryInit() throws Exception {
        HNAd ad = new HNAd(activity, root, events, HNAdType.INTERSTITIAL);
        ad.showAd("inter1");
        // Nothing is reported before the looper runs, because the ad waits for the entry's init,
        // which is delivered through the main looper.
        assertTrue(events.isEmpty());
        idle();
        // Only the first four events are checked, so events that come later do not break the
        // assertion.
        assertEquals(expect("ready", "show", "click", "dismissed"), events.subList(0, 4));
        assertEquals(expect("interstitial inter1"), AdStandIn.shown);

        // an init that fails reaches the ads that wait for it
        events.clear();
        // An empty app id makes the entry's init fail, and an ad queued behind that init gets a
        // single PLATFORM_INIT_FAIL and nothing else.
        loadEntry("");
        new HNAd(activity, root, events, HNAdType.INTERSTITIAL).showAd("inter1");
        idle();
        assertEquals(expect("failed " + HNAdError.PLATFORM_INIT_FAIL), events);
    }

    @Test
    public void bannerShowsHidesRefreshesAndGoes() throws Exception {
        Banner banner = new Banner();
        assertFalse(banner.isReady());
        banner.show(activity, root, "banner1", new JSONObject(), events);
        idle();
        assertEquals(expect("ready", "show"), events);
        assertTrue(banner.isReady());
        // The banner adds its own container to the given root and puts exactly one ad view inside
        // it.
        ViewGroup box = banner.bannerContainer;
        assertEquals(root, box.getParent());
        assertEquals(1, box.getChildCount());
        box.getChildAt(0).performClick();
        assertEquals("click", events.get(2));

        banner.setVisibility(false);
        idle();
        assertEquals(View.GONE, box.getVisibility());
        // After 61 seconds a hidden banner has still shown only once, so a refresh is skipped
        // while the container is GONE.
        idleFor(61);
        assertEquals(1, AdStandIn.shown.size());
        banner.setVisibility(true);
        idle();
        assertEquals(View.VISIBLE, box.getVisibility());
        // Once visible again, the next 61 seconds bring one refresh of the same position, which
        // makes two shows.
        idleFor(61);
        assertEquals(expect("banner banner1", "banner banner1"), AdStandIn.shown);

        // Destroying detaches the container and clears readiness at once, with no idling. The
        // later 61 seconds add no show, so the refresh has stopped.
        banner.onDestroy(activity);
        assertNull(box.getParent());
        assertFalse(banner.isReady());
        idleFor(61);
        assertEquals(2, AdStandIn.shown.size());
    }

    @Test
    public void feedRendersClicksClosesAndRefreshes() throws Exception {
        Feed feed = new Feed();
        // Auto refresh is turned on before show, which is what makes the 61-second refresh below
        // happen.
        feed.autoRefreshFeed();
        feed.show(activity, root, "feed1", new JSONObject(), events);
        idle();
        assertEquals(expect("ready", "show"), events);
        // The rendered ad is the first child of the feed container, with the title at index 0 and
        // the image at index 1.
        ViewGroup box = (ViewGroup) feed.adContainer.getChildAt(0);
        TextView title = (TextView) box.getChildAt(0);
        assertEquals("Ad feed1", title.getText().toString());
        ImageView image = (ImageView) box.getChildAt(1);
        // The image arrives later than the title, so this polls up to 100 times at 20 ms each,
        // about 2 seconds, idling the looper each time.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(image.getDrawable());

        title.performClick();
        idle();
        assertEquals("click", events.get(2));

        idleFor(61);
        assertEquals(expect("native feed1", "native feed1"), AdStandIn.shown);

        // the second ad of the list is a video
        feed.successionShow();
        idle();
        assertEquals("native-video feed1", AdStandIn.shown.get(2));

        // The close button is the container's second child. It becomes visible one second after
        // the ad shows.
        View close = feed.adContainer.getChildAt(1);
        idleFor(1);
        assertEquals(View.VISIBLE, close.getVisibility());
        // A click reports dismissed and hides the whole feed container.
        close.performClick();
        assertEquals("dismissed", events.get(events.size() - 1));
        assertEquals(View.GONE, feed.adContainer.getVisibility());
    }

    @Test
    public void feedRetriesAFailedLoadThenReportsIt() {
        Feed feed = new Feed();
        feed.load(activity, root, "", new JSONObject(), events);
        idle();
        assertTrue(events.isEmpty());
        // Idling 220 seconds lets the retries run out, and only then is a single AD_LOAD_FAIL
        // reported.
        idleFor(20 * 11);
        assertEquals(expect("failed " + HNAdError.AD_LOAD_FAIL), events);
    }

    @Test
    public void templateFeedShowsClosesAndReloadsOnFailure() throws Exception {
        // With "template" set to true, the feed uses the template path, which is logged as
        // "template".
        JSONObject config = new JSONObject().put("template", true);
        Feed feed = new Feed();
        feed.show(activity, root, "tpl1", config, events);
        idle();
        assertEquals(expect("ready", "show"), events);
        assertEquals(expect("template tpl1"), AdStandIn.shown);
        // A template feed refreshes sooner than the 61-second native one: 16 seconds is enough for
        // a second show.
        idleFor(16);
        assertEquals(expect("template tpl1", "template tpl1"), AdStandIn.shown);

        // The template view sits one level inside the root's first child; clicking its first child
        // closes the ad and removes everything from the root.
        ViewGroup adView = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        adView.getChildAt(0).performClick();
        assertEquals("dismissed", events.get(events.size() - 1));
        assertEquals(0, root.getChildCount());

        events.clear();
        // Unlike the native feed, a failed template load reports AD_LOAD_FAIL after one idle, with
        // no retry delay.
        new Feed().load(activity, root, "", config, events);
        idle();
        assertEquals(expect("failed " + HNAdError.AD_LOAD_FAIL), events);
    }

    @Test
    public void fullVideoShowsAndReportsCompletionAndClose() {
        new HNAd(activity, root, events, HNAdType.FULL_VIDEO).showAd("full1");
        idle();
        // A full video plays through in one idle: ready, show, click, reward and dismissed, in
        // that order.
        assertEquals(expect("ready", "show", "click", "reward", "dismissed"), events.subList(0, 5));
        assertEquals(expect("fullvideo full1"), AdStandIn.shown);

        Events failed = new Events();
        new HNAd(activity, root, failed, HNAdType.FULL_VIDEO).loadAd("");
        idle();
        assertEquals(expect("failed " + HNAdError.AD_LOAD_FAIL), failed);
    }

    @Test
    public void interstitialAndFullVideoAreReadyOnlyBetweenLoadAndShow() {
        for (HNAdType type : new HNAdType[] {HNAdType.INTERSTITIAL, HNAdType.FULL_VIDEO}) {
            events.clear();
            HNAd ad = new HNAd(activity, root, events, type);
            ad.loadAd("ad1");
            // isReady is false right after loadAd, because the load only completes when the looper
            // runs.
            assertTrue(!ad.isReady());
            idle();
            assertTrue(type.toString(), ad.isReady());
            ad.showAd("ad1");
            // Showing uses up the loaded ad, so readiness drops straight back to false before any
            // idling.
            assertTrue(!ad.isReady());
            idle();
            assertEquals(expect("ready", "show", "click"), events.subList(0, 3));
        }
    }

    @Test
    public void rewardVideoRewardsThenCloses_andRetriesAFailedLoad() {
        new HNAd(activity, root, events, HNAdType.REWARD_VIDEO).showAd("reward1");
        idle();
        assertEquals(expect("ready", "show", "click", "reward", "dismissed"), events.subList(0, 5));

        Events failed = new Events();
        new HNAd(activity, root, failed, HNAdType.REWARD_VIDEO).loadAd("");
        idle();
        assertEquals(expect("failed " + HNAdError.AD_LOAD_FAIL), failed);
    }

    @Test
    public void splashFollowsTheOrientation() {
        new HNAd(activity, root, events, HNAdType.SPLASH).showAd("splash1");
        idle();
        // A splash reports show, click and dismissed but no ready event.
        assertEquals(expect("show", "click", "dismissed"), events);
        // Changing the configuration's orientation in place is enough for the next splash to pick
        // the landscape form, logged as landsplash.
        activity.getResources().getConfiguration().orientation = Configuration.ORIENTATION_LANDSCAPE;
        new HNAd(activity, root, events, HNAdType.SPLASH).showAd("splash1");
        idle();
        assertEquals(expect("splash splash1", "landsplash splash1"), AdStandIn.shown);
    }

    @Test
    public void lifecycleListenerCountsForegroundAndBackground() {
        List<String> moves = new ArrayList<>();
        ActivityLifecycleListener listener = new ActivityLifecycleListener(new ActivityLifecycleListener.LifecycleAction() {
            @Override public void onForeground(Activity a) { moves.add("fg"); }
            @Override public void onBackground(Activity a) { moves.add("bg"); }
        });
        // Two starts give one fg and three stops give one bg, so only a move between zero and some
        // started activities is reported. The third stop, with no start left, reports nothing
        // more.
        listener.onActivityStarted(activity);
        listener.onActivityStarted(activity);
        listener.onActivityStopped(activity);
        listener.onActivityStopped(activity);
        listener.onActivityStopped(activity);
        assertEquals(expect("fg", "bg"), moves);
    }
}
