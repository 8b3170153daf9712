/*
 * Records custom events as JSON strings under the decoded preference name and reads the whole set
 * back. Each record is keyed by group id plus a decoded separator plus the event id, so a later
 * event with the same group and id replaces the earlier one.
 */
package com.hn.union.ad.sdk.api;

import android.content.Context;

import com.hn.cc.ads.ByteUtils;
import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNEventReportListener;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HNEventReportEntry {
    private static final String encodedStringOne;
    static {NativeLoader.init(207);encodedStringOne = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final String encodedStringTwo;
    static {encodedStringTwo = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final String encodedStringThree;
    static {encodedStringThree = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final int zeroIntFlag = 1;

    /**
     * Reports through the listener only when it is non-null, and calls exactly one of onFail or
     * onSuccess; an empty eventId is rejected before anything is stored.
     */
    public static void setEventReportData(Context context, String eventGroupId, String eventGroupName, String eventId, String eventName, String eventData, String eventExtra, IHNEventReportListener listener) {
        if (Ut.isStringEmpty(eventId)) {
            if (listener != null) {
                listener.onFail(new HNAdError(HNAdError.INIT_PARAM_EMPTY, eventName));
            }
            return;
        }
        try {
            // org.json drops a key whose value is null, so any null string argument is left out of
            // the stored JSON instead of being written as null.
            JSONObject event = new JSONObject();
            event.put("eventGroupId", eventGroupId);
            event.put("eventGroupName", eventGroupName);
            event.put("eventId", eventId);
            event.put("eventName", eventName);
            event.put("eventData", eventData);
            event.put("eventExtra", eventExtra);
            // Records the wall-clock time in epoch milliseconds when the event was stored.
            event.put("time", System.currentTimeMillis());
            // Uses the same preference name and MODE_PRIVATE that getAllFromEvCache reads, so
            // events stored here appear in that map.
            Ut.setStringParam(context, encodedStringOne, eventGroupId + encodedStringTwo + eventId, event.toString(), Context.MODE_PRIVATE);
        } catch (JSONException e) {
            if (listener != null) {
                listener.onFail(new HNAdError(e.toString()));
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Returns every stored event, keyed as described above, with each value being the JSON text
     * that setEventReportData wrote.
     */
    public static Map<String, ?> getAllFromEvCache(Context context) {
        return context.getSharedPreferences(encodedStringOne, Context.MODE_PRIVATE).getAll();
    }


}
