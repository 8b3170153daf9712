/*
 * Counts how often each event is reported for one position id. Each report is answered with a
 * success result whose message joins posId and event with a colon, so p1 and click give p1:click.
 */
package com.hn.cc.ads;

import java.util.HashMap;
import java.util.Map;

/** The ad events counted for one position. */
public class AdItem {
    private final String posId;
    private final Map<String, Integer> counts = new HashMap<>();

    public AdItem(String posId) {
        this.posId = posId;
    }

    public synchronized void report(String event, ResultListener<RequestResult> listener) {
        Integer n = counts.get(event);
        counts.put(event, n == null ? 1 : n + 1);
        if (listener != null) {
            listener.onResult(new RequestResult(true, posId + ":" + event));
        }
    }
}
