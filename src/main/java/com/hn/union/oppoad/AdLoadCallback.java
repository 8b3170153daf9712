/*
 * Receives the template ad events for one FeedAdLoader request and reaches the loader through the
 * FeedAdListener that created it. A successful load marks the position as loaded, adds one to its
 * count, resets the shared retry budget to 3, and stores and renders the first view; a successful
 * render reports ready and shows the ad if the request asked for that. A failure spends one retry
 * by posting a ReloadTask on the loader's main-thread handler, and reports an error only once the
 * budget is used up.
 */
package com.hn.union.oppoad;

import java.util.Map;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

import java.util.List;

class AdLoadCallback implements INativeTempletAdListener {
    final FeedAdListener listener;

    static {
        NativeLoader.load(91);
    }

    AdLoadCallback(FeedAdListener feedAdListener) {
        this.listener=feedAdListener;
    }
    @Override
    public void onAdSuccess(List<INativeTempletAdView> list) {
        FeedAdLoader loader = listener.loader;
        FeedAdLoader.access$6400().put(loader.posId, true);
        Map<String, Integer> counts = FeedAdLoader.access$5200();
        Integer count = counts.get(loader.posId);
        // The first success for a posId stores 1, and later ones add one, so 2 becomes 3.
        counts.put(loader.posId, count == null ? 1 : count + 1);
        FeedAdLoader.access$6500(3);
        // Only the first view returned is kept and rendered.
        INativeTempletAdView view = list.get(0);
        FeedAdLoader.access$6700(loader, view);
        view.render();
    }

    @Override
    public void onAdFailed(NativeAdError failedAd) {
        FeedAdLoader loader = listener.loader;
        FeedAdLoader.access$6400().put(loader.posId, false);
        // The budget is read before it is decremented, so from 3 three failures in a row see 3, 2
        // and 1 and each schedule a reload, and the fourth sees 0 and reports AD_LOAD_FAIL.
        if (FeedAdLoader.access$6300() > 0) {
            // The handler exists here because loadAd creates it before any request starts.
            FeedAdLoader.access$6100(loader).post(new ReloadTask(loader));
        } else {
            listener.listener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, failedAd.msg));
        }
    }

    @Override
    public void onAdClick(INativeTempletAdView adView) {
        listener.listener.onAdClick();
    }


    @Override
    public void onRenderSuccess(INativeTempletAdView adView) {
        listener.listener.onAdReady();
        if (listener.showAfterLoad) {
            FeedAdLoader.access$5700(listener.loader);
        }
    }

    @Override
    public void onRenderFailed(NativeAdError failedRen, INativeTempletAdView adView) {
        // A render failure takes the same path as a load failure and spends the same retry budget.
        onAdFailed(failedRen);
    }

    @Override
    public void onAdClose(INativeTempletAdView adView) {
        FeedAdLoader.access$5800(listener.loader);
        // Clearing the shown flag makes any pending RefreshTask do nothing.
        FeedAdLoader.access$6800(listener.loader, false);
        listener.listener.onAdDismissed();
    }

    @Override
    public void onAdShow(INativeTempletAdView adView) {
        // Marking the ad as shown lets RefreshTask load a replacement when its timer fires.
        FeedAdLoader.access$6800(listener.loader, true);
        listener.listener.onAdShow();
    }
}
