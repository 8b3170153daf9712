/*
 * Captures an ad, a position id and a second string, and when run calls the two-argument showAd
 * with them in that order.
 */
package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class ShowInScenarioRunnable implements Runnable {
	static {
		JFHgUnVp.int_(150);
	}

	ShowInScenarioRunnable(HNAd ad, String s, String s0)
	{
		this.ad = ad;
		this.posId = s;
		this.extra = s0;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).showAd(posId, extra);
	}

	final HNAd ad;
	final String posId;
	final String extra;
}
