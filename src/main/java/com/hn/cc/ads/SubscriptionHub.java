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
    public static SubscriptionHub O000O0O00OO0O0OOO0O() {
        return INSTANCE;
    }
    public void O000O0O00OO0O0OOO0O(IHNSub sub) {
        if (!subscribers.contains(sub)) {
            subscribers.add(sub);
        }
    }
    public void O000O0O00OO0O0OOOO0(IHNSub sub) {
        subscribers.remove(sub);
    }
    public void O000O0O00OO0O0OOO0O(JSONObject data) {
        O000O0O00OO0O0OOO0O(0, data);
    }
    public void O000O0O00OO0O0OOO0O(int tag,JSONObject data) {
        O000O0O00OO0O0OOO0O(0, tag, data);
    }
    public void O000O0O00OO0O0OOO0O(int sid,int tag, JSONObject data) {
        for (IHNSub sub : new ArrayList<IHNSub>(subscribers)) {
            sub.onNotification(sid, tag, data);
        }
    }
}
