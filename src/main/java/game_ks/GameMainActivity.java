/*
 * Exposes static entry points that the game calls to show ads, each mapped to a fixed slot key and
 * ad type. Ad instances are created lazily in ad(), one per slot, cached in a static map and
 * attached to the content view of the activity held by JSBridge. Full-screen slots load and show
 * on every call. Banner and feed slots load once and afterwards only toggle visibility. Both paths
 * do nothing while JSBridge.allAdSwitch is false. A listener per slot sets the public visibility
 * flags on show and dismiss, and reports a reward or a failure on the reward slot to the JS side
 * as "1" or "0".
 */
package game_ks;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import demo.AppInfoUtils;
import demo.JSBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏调用的广告入口：每个广告位一个HNAd
 */
public class GameMainActivity {

    /**
     * Public flags that mirror whether each interstitial slot is on screen; in this class they are
     * written by setVisible from listener callbacks.
     */
    public static boolean interstitialVisibility1 = false;
    public static boolean interstitialVisibility2 = false;
    public static boolean interstitialVisibility3 = false;
    /**
     * Both full-video slots share this one flag, so a dismiss or failure on either slot clears it
     * even while the other is showing.
     */
    public static boolean fullVideoVisibility = false;

    /**
     * Slot keys serve as the map key and as the first argument of loadAndShowAd; they must be
     * distinct so each slot gets its own ad instance and listener.
     */
    private static final String BANNER_1 = "banner_1";
    private static final String BANNER_2 = "banner_2";
    private static final String FEED_1 = "feed_1";
    private static final String FEED_2 = "feed_2";
    private static final String FEED_ICON = "feed_icon";
    private static final String FULL_VIDEO_1 = "full_video_1";
    private static final String FULL_VIDEO_2 = "full_video_2";
    private static final String INTERSTITIAL_1 = "interstitial_1";
    private static final String INTERSTITIAL_2 = "interstitial_2";
    private static final String INTERSTITIAL_3 = "interstitial_3";
    private static final String REWARD_VIDEO = "reward_video";

    /**
     * Ad instances keyed by slot. Entries are never removed, so each slot keeps its first
     * instance, listener and activity for as long as the class is loaded.
     */
    private static final Map<String, HNAd> ads = new HashMap<>();

    public static void showRewardVideoAd() {
        show(REWARD_VIDEO, HNAdType.REWARD_VIDEO);
    }

    /**
     * Both banner slots use the BANNER type but have separate instances, so each can be shown or
     * hidden on its own.
     */
    public static void setBannerShow(boolean isShow) {
        setShow(BANNER_1, HNAdType.BANNER, isShow);
    }

    public static void setBannerShow2(boolean isShow) {
        setShow(BANNER_2, HNAdType.BANNER, isShow);
    }

    public static void setFeedShow(boolean isShow) {
        setShow(FEED_1, HNAdType.FEED, isShow);
    }

    public static void setFeedShow2(boolean isShow) {
        setShow(FEED_2, HNAdType.FEED, isShow);
    }

    /**
     * The icon feed uses the same FEED type as the other two feeds; only its key differs.
     */
    public static void setFeedShowIcon(boolean isShow) {
        setShow(FEED_ICON, HNAdType.FEED, isShow);
    }

    public static void showFullVideoAd() {
        show(FULL_VIDEO_1, HNAdType.FULL_VIDEO);
    }

    public static void showFullVideoAd2() {
        show(FULL_VIDEO_2, HNAdType.FULL_VIDEO);
    }

    public static void showInterstitialAd() {
        show(INTERSTITIAL_1, HNAdType.INTERSTITIAL);
    }

    public static void showInterstitialAd2() {
        show(INTERSTITIAL_2, HNAdType.INTERSTITIAL);
    }

    public static void showInterstitialAd3() {
        show(INTERSTITIAL_3, HNAdType.INTERSTITIAL);
    }

    /** 全屏类广告：加载后展示；全部广告开关关闭时不展示 */
    private static void show(String slot, HNAdType type) {
        // When the switch is off the request is dropped rather than queued, and no ad instance is
        // created.
        if (JSBridge.allAdSwitch) {
            // Reuses the cached instance, so repeated calls reload the same object instead of
            // adding listeners.
            ad(slot, type).loadAndShowAd(slot, null);
        }
    }

    /** 横幅和信息流：首次展示时加载，之后切换可见性 */
    private static void setShow(String slot, HNAdType type, boolean isShow) {
        // A plain lookup that creates nothing, so hiding a slot that was never shown does nothing.
        HNAd ad = ads.get(slot);
        if (ad != null) {
            // After the first load the slot only toggles visibility. The global switch overrides
            // the request: with isShow=true and allAdSwitch=false this passes false and hides the
            // ad.
            ad.setVisibility(isShow && JSBridge.allAdSwitch);
        } else if (isShow && JSBridge.allAdSwitch) {
            // Only the first show of a slot creates and loads it; later calls through this method
            // never reload.
            ad(slot, type).loadAndShowAd(slot, null);
        }
    }

    private static HNAd ad(String slot, HNAdType type) {
        HNAd ad = ads.get(slot);
        if (ad == null) {
            // JSBridge.mMainActivity must be set before the first ad request, because findViewById
            // is called on it directly.
            Activity activity = JSBridge.mMainActivity;
            // Banners and feeds are placed in the activity's android.R.id.content view. Each
            // instance gets its own listener that carries the slot key, so callbacks know which
            // slot fired.
            ad = new HNAd(activity, (ViewGroup) activity.findViewById(android.R.id.content), new AdListener(slot), type);
            ads.put(slot, ad);
        }
        return ad;
    }

    /**
     * Only the interstitial and full-video slots have a flag. Calls for banner, feed and reward
     * slots change nothing.
     */
    private static void setVisible(String slot, boolean visible) {
        if (INTERSTITIAL_1.equals(slot)) {
            interstitialVisibility1 = visible;
        } else if (INTERSTITIAL_2.equals(slot)) {
            interstitialVisibility2 = visible;
        } else if (INTERSTITIAL_3.equals(slot)) {
            interstitialVisibility3 = visible;
        } else if (FULL_VIDEO_1.equals(slot) || FULL_VIDEO_2.equals(slot)) {
            fullVideoVisibility = visible;
        }
    }

    /**
     * Callback receiver bound to one slot. It routes show, dismiss and failure to the visibility
     * flags and sends reward results to JS.
     */
    private static class AdListener implements IHNAdListener {

        private final String slot;

        AdListener(String slot) {
            this.slot = slot;
        }

        @Override
        public void onAdReady() {
            Log.d("GameMainActivity", "onAdReady: " + slot);
        }

        @Override
        public void onAdShow() {
            setVisible(slot, true);
        }

        @Override
        public void onAdClick() {
            Log.d("GameMainActivity", "onAdClick: " + slot);
        }

        @Override
        public void onAdReward() {
            // Only the reward slot reports a reward; "1" tells the JS side fetchRewardVideoAd
            // succeeded.
            if (REWARD_VIDEO.equals(slot)) {
                AppInfoUtils.getInstance().callBackToJsOne("fetchRewardVideoAd", "1");
            }
        }

        @Override
        public void onAdDismissed() {
            // Dismissal clears the flag but sends nothing to JS, so a reward video closed without
            // a reward produces no callback.
            setVisible(slot, false);
        }

        @Override
        public void onAdFailed(HNAdError error) {
            // A failure also clears the flag, so a show that never finished does not leave it set.
            setVisible(slot, false);
            if (REWARD_VIDEO.equals(slot)) {
                // Reward failures send "0", so the JS side hears about both outcomes that this
                // listener handles.
                AppInfoUtils.getInstance().callBackToJsOne("fetchRewardVideoAd", "0");
            }
        }
    }
}
