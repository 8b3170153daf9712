/*
 * Holds the display fields of one feed ad: title, texts, logo, source, and image and icon URL
 * lists. Other code fills these through the setters and reads them through the getters. The object
 * also acts as a feed interact listener and forwards onClick, onShow and onClose to a separately
 * set listener, so it can be handed out as the callback target.
 */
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
	/**
	 * Raw List whose element type is not checked. The getter returns the same reference that was
	 * set, so changes made by either side are shared.
	 */
	List imageUrls;
	List iconUrls;
	/**
	 * Target of the forwarded events. It is null until setInteractListener is called.
	 */
	IHNAdFeedInteractListener interactListener;

	public String getTitle() {
		return title;
	}

	public String getAdLogoText() {
		return adLogoText;
	}

	public String getDesc() {
		return desc;
	}

	public String getClickBtnText() {
		return clickBtnText;
	}

	public String getAdLogoUrl() {
		return adLogoUrl;
	}

	public String getAdSource() {
		return adSource;
	}

	public List getImageUrls() {
		return imageUrls;
	}

	public List getIconUrls() {
		return iconUrls;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAdLogoText(String adLogoText) {
		this.adLogoText = adLogoText;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setClickBtnText(String clickBtnText) {
		this.clickBtnText = clickBtnText;
	}

	public void setAdLogoUrl(String adLogoUrl) {
		this.adLogoUrl = adLogoUrl;
	}

	public void setAdSource(String adSource) {
		this.adSource = adSource;
	}

	public void setImageUrls(List imageUrls) {
		this.imageUrls = imageUrls;
	}

	public void setIconUrls(List iconUrls) {
		this.iconUrls = iconUrls;
	}

	/**
	 * Each of the three callbacks forwards only when a listener is set. Events that arrive earlier
	 * are dropped, not queued.
	 */
	@Override
	public void onClick() {
		if (interactListener != null) {
			interactListener.onClick();
		}
	}
	@Override
	public void onShow() {
		if (interactListener != null) {
			interactListener.onShow();
		}
	}

	@Override
	public void onClose() {
		if (interactListener != null) {
			interactListener.onClose();
		}
	}

	public void setInteractListener(IHNAdFeedInteractListener interactListener) {
		this.interactListener = interactListener;
	}

	/**
	 * Omits adLogoText and adLogoUrl, so two objects can print the same while differing in those
	 * fields.
	 */
	@Override
	public String toString() {
		return "HNFeedAdData{title=" + title + ", desc=" + desc + ", clickBtnText=" + clickBtnText + ", adSource=" + adSource
				+ ", imageUrls=" + imageUrls + ", iconUrls=" + iconUrls + "}";
	}
}
