package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.Map;

class HNAdClosure4 implements Runnable {
	static {
		JFHgUnVp.int_(157);
	}

	HNAdClosure4(HNAd ad, String s, Map map)
	{
		super();
		this.ad = ad;
		this.scenario = s;
		this.params = map;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).loadAndShowAd(scenario, params);
	}

	final HNAd ad;
	final String scenario;
	final Map params;
}
