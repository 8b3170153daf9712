package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class HNAdClosure3 implements Runnable {
	static {
		JFHgUnVp.int_(151);
	}

	HNAdClosure3(HNAd ad, String s)
	{
		super();
		this.ad = ad;
		this.scenario = s;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).loadAd(scenario);
	}

	final HNAd ad;
	final String scenario;
}
