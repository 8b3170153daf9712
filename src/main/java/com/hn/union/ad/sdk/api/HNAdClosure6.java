package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class HNAdClosure6 implements Runnable {
	static {
		JFHgUnVp.int_(154);
	}

	HNAdClosure6(HNAd ad, String s)
	{
		super();
		this.ad = ad;
		this.scenario = s;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).showAd(scenario);
	}

	final HNAd ad;
	final String scenario;
}
