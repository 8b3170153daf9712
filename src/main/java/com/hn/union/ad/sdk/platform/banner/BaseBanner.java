/*
 * Base for banner ads where loading and showing are a single step. load forwards straight to show,
 * isReady always reports true, and ad scenarios are ignored. genLayoutParams gives subclasses
 * full-width, wrap-height layout params that place the banner at the top or bottom edge of the
 * container, chosen from the params JSON.
 */
package com.hn.union.ad.sdk.platform.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.hn.cc.ads.StringCodec;
import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

public abstract class BaseBanner implements IHNAd {
    static
    {
        CommonDataNative
                .init(237);
    }

    /**
     * Key and values that genLayoutParams reads from params to choose the banner edge.
     */
    public final static String BANNER_POS_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    public final static String BANNER_POS_TOP = StringCodec.decode(new byte[]{}, new byte[]{});
    public final static String BANNER_POS_BOTTOM = StringCodec.decode(new byte[]{}, new byte[]{});

    @Override
    public void entryAdScenario(String adScenario) {
    }
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * There is no separate loading phase. The same arguments go to show immediately, so calling
     * load already displays the banner.
     */
    @Override
    public void load(Activity context, ViewGroup container, String adSdkPlaceCode, JSONObject params, IHNAdListener bannerAdListener) {
        show(context, container, adSdkPlaceCode, params, bannerAdListener);
    }

    /**
     * Null params or a missing key selects bottom, and any value other than BANNER_POS_TOP also
     * falls to bottom. A RelativeLayout container gets an align-parent-top or align-parent-bottom
     * rule. Any other container gets FrameLayout params with gravity; for example, top yields
     * TOP|CENTER_HORIZONTAL.
     */
    protected ViewGroup.LayoutParams genLayoutParams(ViewGroup container, JSONObject params) {
        String pos = params == null ? BANNER_POS_BOTTOM : params.optString(BANNER_POS_KEY, BANNER_POS_BOTTOM);
        int gravity = (pos.equals(BANNER_POS_TOP) ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(pos.equals(BANNER_POS_TOP) ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            return lp;
        }
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }
}
