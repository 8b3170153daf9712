/*
 * Gson model that maps the short JSON keys i, li, q and et to an id, a link, a list of
 * ResponseItem and a SplashConfig.
 */
package com.hn.cc.ads;

import com.google.gson.annotations.SerializedName;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.List;

public class ResponseData {
	@SerializedName("i")
	private String id;
	@SerializedName("li")
	private String link;
	@SerializedName("q")
	private List<ResponseItem> items;
	/**
	 * Typed as SplashConfig, so Gson fills it from the "et" JSON object.
	 */
	@SerializedName("et")
	private SplashConfig eventType;
    static
	{
		JFHgUnVp.int_(164);
	}
	public String getId() {
		return id;
	}
    public void setId(String id) {
        this.id = id;
    }
    /**
     * The link has a getter but no setter in this class, so only deserialization sets it.
     */
    public String getLink() {
        return link;
    }
    public List<ResponseItem> getItems() {
        return items;
    }
    public void setItems(List<ResponseItem> items) {
        this.items = items;
    }
    public SplashConfig getEventType() {
        return eventType;
    }
    public void setEventType(SplashConfig eventType) {
        this.eventType = eventType;
    }
}
