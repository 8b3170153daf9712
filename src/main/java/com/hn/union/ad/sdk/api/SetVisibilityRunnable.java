/*
 * Captures an ad and a visibility flag, and applies setVisibility(visible) through
 * HNAd.access$5300 when the runnable runs.
 */
package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class SetVisibilityRunnable implements Runnable {
	static {
		JFHgUnVp.int_(160);
	}

	SetVisibilityRunnable(HNAd ad, boolean visible)
	{
		super();
		this.ad = ad;
		this.visible = visible;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).setVisibility(visible);
	}

	final HNAd ad;
	final boolean visible;
}
