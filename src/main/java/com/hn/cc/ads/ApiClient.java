package com.hn.cc.ads;

import android.content.Context;

import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class ApiClient {
    static
    {
        JFHgUnVp.int_(180);
    }
    private static String endpoint1 = ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    // endpoint2 to endpoint6 are built on endpoint1
    private static String endpoint2 = endpoint1 + ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint3 = endpoint1 + ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint4 = endpoint1 + ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint5 = endpoint1 + ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint6 = endpoint1 + ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint7 = ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint8 = ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint9 = ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint10 = ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint11 = ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    private static String endpoint12 = ByteStringCodec.decode(
        new byte[]{},
        new byte[]{});
    static String access$5100() {
        return endpoint11;
    }
    public static native JSONObject O000O0O00OO0O0OOO0O(Context context);
	public static native void O000O0O00OO0O0OOO0O(Context context,ProductListCallback cb);
    public static native void O000O0O00OO0O0OOO0O(Context context, String adId,AdListListener l);
    public static native void O000O0O00OO0O0OOO0O(Context context,String outTradeNo, String passback_params,PayCallback cb);
    public static native void O000O0O00OO0O0OOO0O(Context context, ArrayList<String> data, JsonCallback callback);
    public static native void O000O0O00OO0O0OOO0O(Context context, ArrayList<String> data, Map<String,Object> parameters, JsonCallback callback);
    public static native void O000O0O00OO0O0OOO0O(Context context, JSONObject data, SimpleCallback cb);
    public static native void O000O0O00OO0O0OOO0O(String url, String json, NetTool.PostCallback cb);
    public static native ArrayList<NetTool.Header> O000O0O00OO0O0OOOO0();
}
