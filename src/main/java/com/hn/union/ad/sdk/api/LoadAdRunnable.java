/*
 * Captures an ad and a position id so that loadAd(posId) runs later, when the runnable is run.
 */
package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class LoadAdRunnable implements Runnable {
	static {
		JFHgUnVp.int_(151);
	}

	LoadAdRunnable(HNAd ad, String posId)
	{
		super();
		this.ad = ad;
		this.posId = posId;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).loadAd(posId);
	}

	final HNAd ad;
	final String posId;
}
