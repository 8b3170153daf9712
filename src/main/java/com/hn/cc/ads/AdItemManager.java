/*
 * Hands out one AdItem per posId and creates it on first request. The static lock keeps two
 * threads from making two items for the same id.
 */
package com.hn.cc.ads;

import java.util.HashMap;
import java.util.Map;

/** Keeps one {@link AdItem} per position. */
public class AdItemManager {
    private static final Map<String, AdItem> items = new HashMap<>();

    public static synchronized AdItem getAdItem(String posId) {
        AdItem item = items.get(posId);
        if (item == null) {
            item = new AdItem(posId);
            items.put(posId, item);
        }
        return item;
    }
}
