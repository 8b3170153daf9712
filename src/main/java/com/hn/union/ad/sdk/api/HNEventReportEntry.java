package com.hn.union.ad.sdk.api;

import android.content.Context;

import com.hn.cc.ads.ByteUtils;
import com.hn.union.ad.sdk.platform.IHNEventReportListener;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

import java.util.Map;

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

    native public static void setEventReportData(Context context, String eventGroupId, String eventGroupName, String eventId, String eventName, String eventData, String eventExtra, IHNEventReportListener listener);

    native public static Map<String, ?> getAllFromEvCache(Context context);


}
