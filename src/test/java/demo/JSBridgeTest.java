/*
 * Exercises the static JSBridge calls that the game's script makes, against a fully set-up
 * MainActivity under GameApplication. Results are read from what the Android side does (the splash
 * dialog's views, the vibrator, the ad views it adds) and from two recorders:
 * ExportJavaFunction.calls holds each call back into JS as "name payload", and AdStandIn.shown
 * holds each ad shown as "type id". Both recorders are static, so setUp clears them before each
 * test.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.AdStandIn;

import game_ks.GameMainActivity;

import java.security.MessageDigest;
import java.time.Duration;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class JSBridgeTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        ExportJavaFunction.calls.clear();
        AdStandIn.shown.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Moves the main looper's clock two seconds ahead, so that work the bridge posts, delayed
        // or not, runs before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void launcherShowsTheSplashAdThenOpensMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // Both the splash ad and the hand-over to MainActivity happen within the two idle seconds.
        assertTrue(AdStandIn.shown.contains("splash splash"));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashCallsChangeTheDialog() throws Exception {
        SplashDialog splash = MainActivity.mSplashDialog;
        // The dialog's layout is read by position: the first child of the content view is the
        // root, and the root's first child is the progress bar and its second the tip text.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        ProgressBar bar = (ProgressBar) root.getChildAt(0);
        TextView tip = (TextView) root.getChildAt(1);
        assertTrue(splash.isShowing());

        JSBridge.setTips(new JSONArray("[\"a\",\"b\"]"));
        JSBridge.loading(42.5);
        JSBridge.setFontColor("#ff0000");
        JSBridge.bgColor("#000000");
        idle();
        // loading(42.5) shows as 42 because the fractional part is dropped, while the first tip is
        // on screen.
        assertEquals(42, bar.getProgress());
        assertEquals("a", tip.getText().toString());
        assertEquals(Color.RED, tip.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) root.getBackground()).getColor());

        JSBridge.loading(80);
        JSBridge.showTextInfo(false);
        idle();
        // The next loading call moves the tip on from "a" to "b".
        assertEquals("b", tip.getText().toString());
        assertEquals(View.GONE, tip.getVisibility());

        JSBridge.hideSplash();
        idle();
        assertFalse(splash.isShowing());
    }

    @Test
    public void signatureVibrateAndCallbacksReachJs() throws Exception {
        // Signature reads its argument as hex text; the expected value is the SHA-1 of those bytes
        // written as two lower-case hex digits per byte, computed here rather than written out.
        Signature signature = new Signature("0102");
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
                new Signature[] {signature};
        JSBridge.getFor(activity.getPackageName());
        idle();
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(signature.toByteArray())) {
            sha1.append(String.format("%02x", b));
        }
        assertEquals("JSBridge.getFor " + sha1, ExportJavaFunction.calls.get(0));

        JSBridge.getVibrate();
        assertEquals(50, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        AppInfoUtils.getInstance().callBackToJsOne("level", "3");
        // callBackToJsOne wraps the value as {"value": ...} under the name it is given, and this
        // call lands second, after getFor's.
        assertEquals("JSBridge.level {\"value\":\"3\"}", ExportJavaFunction.calls.get(1));

        // a malformed argument is caught where it is parsed: nothing is shown and the bridge goes on
        JSBridge.fetchBannerAd("{oops");
        idle();
        assertTrue(AdStandIn.shown.isEmpty());
    }

    @Test
    public void adCallsShowTheirAdsThroughTheAdSdk() {
        JSBridge.fetchBannerAd("{\"isShow\":true,\"index\":1}");
        JSBridge.fetchFeedAd("{\"isShow\":true,\"index\":2}");
        JSBridge.fetchFullVideoAd("{\"index\":1}");
        idle();
        // An index picks the ad id one higher: banner index 1 gives banner_2, full video index 1
        // gives full_video_2 and interstitial index 0 gives interstitial_1, while the feed call is
        // shown as a native ad.
        assertTrue(AdStandIn.shown.contains("banner banner_2"));
        assertTrue(AdStandIn.shown.contains("native feed_icon"));
        assertTrue(AdStandIn.shown.contains("fullvideo full_video_2"));

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner is taken as the second-to-last child that the activity added to its content
        // view.
        View banner = content.getChildAt(content.getChildCount() - 2);
        JSBridge.fetchBannerAd("{\"isShow\":false,\"index\":1}");
        idle();
        assertEquals(View.GONE, banner.getVisibility());

        // an interstitial waits while another full-screen ad is on screen
        GameMainActivity.fullVideoVisibility = true;
        JSBridge.fetchInterstitialAd("{\"index\":0}");
        idle();
        assertFalse(AdStandIn.shown.contains("interstitial interstitial_1"));
        GameMainActivity.fullVideoVisibility = false;
        JSBridge.fetchInterstitialAd("{\"index\":0}");
        idle();
        assertTrue(AdStandIn.shown.contains("interstitial interstitial_1"));

        JSBridge.fetchRewardVideoAd();
        idle();
        // The reward ad answers JS once with value "1", and no other call reaches JS in this test.
        assertEquals("JSBridge.fetchRewardVideoAd {\"value\":\"1\"}", ExportJavaFunction.calls.get(0));
        assertEquals(1, ExportJavaFunction.calls.size());

        // the all-ads switch off keeps every ad from showing
        JSBridge.allAdSwitch = false;
        AdStandIn.shown.clear();
        JSBridge.fetchInterstitialAd("{\"index\":2}");
        JSBridge.fetchRewardVideoAd();
        idle();
        // The switch is static and is set back before the assertion, so a failure here cannot
        // leave ads off for later tests.
        JSBridge.allAdSwitch = true;
        assertTrue(AdStandIn.shown.isEmpty());
    }

    @Test
    public void privacyAndCustomDataStopOnTheirHiddenStrings() {
        // the privacy dialog's colours are hidden strings: Color.parseColor("") refuses them
        try {
            JSBridge.openPrivacy();
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        // the custom-events endpoint is a hidden string: the request fails and the switches stay
        JSBridge.requestCustomData();
        // Idling lets the request's outcome run before the switches are read.
        idle();
        assertTrue(JSBridge.allAdSwitch);
        assertFalse(JSBridge.eventSwitch);
    }
}
