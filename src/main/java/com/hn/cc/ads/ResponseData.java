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
	@SerializedName("et")
	private SplashConfig eventType;
    static
	{
		JFHgUnVp.int_(164);
	}
	public String O000O0O00OO0O0OOOO0() {
		return id;
	}
    public void O000O0O00OO0O0OOO0O(String id) {
        this.id = id;
    }
    public String O000O0O00OO0OO0O0OO() {
        return link;
    }
    public List<ResponseItem> O000O0O00OO0OO0OO0O() {
        return items;
    }
    public void O000O0O00OO0O0OOO0O(List<ResponseItem> items) {
        this.items = items;
    }
    public SplashConfig O000O0O00OO0O0OOO0O() {
        return eventType;
    }
    public void O000O0O00OO0O0OOO0O(SplashConfig eventType) {
        this.eventType = eventType;
    }
}
