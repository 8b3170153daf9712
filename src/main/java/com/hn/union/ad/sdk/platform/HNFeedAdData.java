package com.hn.union.ad.sdk.platform;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.util.List;

public class HNFeedAdData implements IHNAdFeedInteractListener
{
	static
	{
		CommonDataNative
				.init(80);
	}

	String title;
	String adLogoText;
	String desc;
	String clickBtnText;
	String adLogoUrl;
	String adSource;
	List imageUrls;
	List iconUrls;
	IHNAdFeedInteractListener interactListener;

	public native String getTitle();

	public native String getAdLogoText();

	public native String getDesc();

	public native String getClickBtnText();

	public native String getAdLogoUrl();

	public native String getAdSource();

	public native List getImageUrls();

	public native List getIconUrls();

	public native void setTitle(String title);

	public native void setAdLogoText(String adLogoText);

	public native void setDesc(String desc);

	public native void setClickBtnText(String clickBtnText);

	public native void setAdLogoUrl(String adLogoUrl);

	public native void setAdSource(String adSource);

	public native void setImageUrls(List imageUrls);

	public native void setIconUrls(List iconUrls);

	@Override
	public native void onClick();
	@Override
	public native void onShow();

	@Override
	public native void onClose();

	public native void setInteractListener(IHNAdFeedInteractListener interactListener);

	@Override
	public native String toString();
}
