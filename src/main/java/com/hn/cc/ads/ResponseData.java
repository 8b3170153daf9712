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
	public native String O000O0O00OO0O0OOOO0();
    public native void O000O0O00OO0O0OOO0O(String id);
    public native String O000O0O00OO0OO0O0OO();
    public native List<ResponseItem> O000O0O00OO0OO0OO0O();
    public native void O000O0O00OO0O0OOO0O(List<ResponseItem> items);
    public native SplashConfig O000O0O00OO0O0OOO0O();
    public native void O000O0O00OO0O0OOO0O(SplashConfig eventType);
}
