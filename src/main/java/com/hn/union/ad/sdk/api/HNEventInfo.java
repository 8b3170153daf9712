/*
 * Read-only model for one event setting, filled by Gson by matching the SerializedName keys. A key
 * missing from the JSON leaves its field at null or false, because the class has no setters.
 */
package com.hn.union.ad.sdk.api;

import com.google.gson.annotations.SerializedName;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

public class HNEventInfo {
    @SerializedName("eventId")

    private String eventId;
    @SerializedName("eventSwitch")

    private boolean eventSwitch;
    @SerializedName("eventValue")

    private String eventValue;
    static {NativeLoader.init(4);}
    public String getEventId() {
        return eventId;
    }

    public boolean isEventSwitch() {
        return eventSwitch;
    }

    public String getEventValue() {
        return eventValue;
    }


}
