package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class HNAdClosure5 implements Runnable {
	static {
		JFHgUnVp.int_(160);
	}

	HNAdClosure5(HNAd ad, boolean z)
	{
		super();
		this.ad = ad;
		this.visible = z;
	}
	
	@Override
	public void run() {
		HNAd.access$5300(ad).setVisibility(visible);
	}

	final HNAd ad;
	final boolean visible;
}
