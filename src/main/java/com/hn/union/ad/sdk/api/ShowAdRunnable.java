/*
 * Captures an ad and a position id so that showAd(posId) is called later, when the runnable runs.
 */
package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class ShowAdRunnable implements Runnable {
	static {
		JFHgUnVp.int_(154);
	}

	ShowAdRunnable(HNAd ad, String posId)
	{
		super();
		this.ad = ad;
		this.posId = posId;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).showAd(posId);
	}

	final HNAd ad;
	final String posId;
}
