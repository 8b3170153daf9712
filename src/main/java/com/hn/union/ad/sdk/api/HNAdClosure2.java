package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class HNAdClosure2 implements Runnable {
	static {
		JFHgUnVp.int_(150);
	}

	HNAdClosure2(HNAd ad, String s, String s0)
	{
		this.ad = ad;
		this.scenario = s;
		this.extra = s0;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).showAd(scenario, extra);
	}

	final HNAd ad;
	final String scenario;
	final String extra;
}
