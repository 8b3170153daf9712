package com.hn.cc.ads;

import com.hn.union.ad.sdk.platform.IHNSub;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubscriptionHub {
    static
	{
		JFHgUnVp.int_(215);
	}
    private List<IHNSub> subscribers=new ArrayList<IHNSub>();
    public static SubscriptionHub INSTANCE = new SubscriptionHub();
    private SubscriptionHub() {
    }
    public static native SubscriptionHub O000O0O00OO0O0OOO0O();
    public native void O000O0O00OO0O0OOO0O(IHNSub sub);
    public native void O000O0O00OO0O0OOOO0(IHNSub sub);
    public native void O000O0O00OO0O0OOO0O(JSONObject data);
    public native void O000O0O00OO0O0OOO0O(int tag,JSONObject data);
    public native void O000O0O00OO0O0OOO0O(int sid,int tag, JSONObject data);
}
