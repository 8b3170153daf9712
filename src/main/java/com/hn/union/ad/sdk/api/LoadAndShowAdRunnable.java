/*
 * Captures an ad, a position id and a parameter map so that loadAndShowAd runs with them later.
 * The map is held by reference, so changes made to it before the run are seen.
 */
package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.Map;

class LoadAndShowAdRunnable implements Runnable {
	static {
		JFHgUnVp.int_(157);
	}

	LoadAndShowAdRunnable(HNAd ad, String posId, Map map)
	{
		super();
		this.ad = ad;
		this.posId = posId;
		this.params = map;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).loadAndShowAd(posId, params);
	}

	final HNAd ad;
	final String posId;
	final Map params;
}
