/*
 * Process-wide singleton that keeps a list of IHNSub subscribers and sends each published JSON
 * message to all of them. The shorter publish overloads pass 0 for the ad type, and the
 * single-argument one also passes 0 for the message type.
 */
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
    public static SubscriptionHub getInstance() {
        return INSTANCE;
    }
    public void subscribe(IHNSub sub) {
        // The contains check uses equals, so a subscriber added twice is stored and notified once.
        if (!subscribers.contains(sub)) {
            subscribers.add(sub);
        }
    }
    public void unsubscribe(IHNSub sub) {
        subscribers.remove(sub);
    }
    public void publish(JSONObject data) {
        publish(0, data);
    }
    public void publish(int msgType, JSONObject data) {
        publish(0, msgType, data);
    }
    public void publish(int adType, int msgType, JSONObject data) {
        // Iterating over a copy lets a subscriber subscribe or unsubscribe inside onNotification
        // without a ConcurrentModificationException.
        for (IHNSub sub : new ArrayList<IHNSub>(subscribers)) {
            sub.onNotification(adType, msgType, data);
        }
    }
}
