/*
 * Builds JSON request bodies and sends them as POSTs through NetTool, one method per server
 * endpoint. The endpoint-specific methods start from buildCommonParams and add their own fields.
 * Every request goes out with the JSON content-type header from buildHeaders. The endpoint URLs
 * are static strings fixed when the class loads. The raw string response goes to a wrapper, which
 * parses it and calls the typed callback the caller passed in.
 */
package com.hn.cc.ads;

import android.content.Context;

import com.hn.union.hnu.spg.tool.EPTool;
import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiClient {
    static
    {
        JFHgUnVp.int_(180);
    }
    /**
     * Base URL for the endpoints built on it below; it must stay declared before them, because
     * static fields are initialized in textual order and a later declaration would be concatenated
     * as null.
     */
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
    /**
     * Endpoints seven to twelve are standalone strings and do not depend on endpoint1.
     */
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
    /**
     * Package-level static accessor that lets other classes in this package read endpoint11.
     */
    static String access$5100() {
        return endpoint11;
    }
    /**
     * Collects the app, channel and SDK identifiers plus the package name and version into one
     * JSON object. If any put throws, the trace is printed and the object is returned with only
     * the fields added before the failure.
     */
    public static JSONObject buildCommonParams(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("appId", EPTool.getAppId(context));
            json.put("channelId", EPTool.getChannelId(context));
            json.put("sdkId", EPTool.getSdkId(context));
            json.put("packageName", context.getPackageName());
            json.put("versionName", EPTool.getVersionName(context));
            json.put("versionCode", EPTool.getVersionCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
	/**
	 * Sends only the common parameters to endpoint2; ProductListWrapper turns the reply into a
	 * list of EPProductInfo.
	 */
	public static void requestProductList(Context context,ProductListCallback cb) {
		NetTool.postCommon(endpoint2, buildCommonParams(context).toString(), buildHeaders(), new ProductListWrapper(cb));
	}
    /**
     * Sends the ad id under the key "code" to endpoint3; BytesCallbackWrapper turns the JSON array
     * reply into a list of strings.
     */
    public static void O000O0O00OO0O0OOO0O(Context context, String adId,AdListListener l) {
        JSONObject json = buildCommonParams(context);
        try {
            json.put("code", adId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetTool.postCommon(endpoint3, json.toString(), buildHeaders(), new BytesCallbackWrapper(l));
    }
    /**
     * Sends outTradeNo and passbackParams to endpoint4; PayCallbackWrapper builds a
     * DetailedPayInfo from the reply object.
     */
    public static void O000O0O00OO0O0OOO0O(Context context,String outTradeNo, String passback_params,PayCallback cb) {
        JSONObject json = buildCommonParams(context);
        try {
            json.put("outTradeNo", outTradeNo);
            json.put("passbackParams", passback_params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetTool.postCommon(endpoint4, json.toString(), buildHeaders(), new PayCallbackWrapper(cb));
    }
    /**
     * Delegates with null parameters, so the body carries no requestSource field.
     */
    public static void O000O0O00OO0O0OOO0O(Context context, ArrayList<String> data, JsonCallback callback) {
        O000O0O00OO0O0OOO0O(context, data, null, callback);
    }
    /**
     * Sends the keys as a JSON array to endpoint5 and adds requestSource only when parameters is
     * non-null; the reply must be a JSON object.
     */
    public static void O000O0O00OO0O0OOO0O(Context context, ArrayList<String> data, Map<String,Object> parameters, JsonCallback callback) {
        JSONObject json = buildCommonParams(context);
        try {
            json.put("keys", new JSONArray(data));
            if (parameters != null) {
                json.put("requestSource", new JSONObject(parameters));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetTool.postCommon(endpoint5, json.toString(), buildHeaders(), new JsonCallbackWrapper(callback));
    }
    /**
     * Nests the caller's event object under "event" and posts it to endpoint6; any non-null reply
     * counts as success.
     */
    public static void reportUserEvent(Context context, JSONObject data, SimpleCallback cb) {
        JSONObject json = buildCommonParams(context);
        try {
            json.put("event", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetTool.postCommon(endpoint6, json.toString(), buildHeaders(), new SimpleCallbackWrapper(cb));
    }
    /**
     * Posts a caller-supplied URL and body unchanged, without the common parameters, and passes
     * the raw response straight through.
     */
    public static void post(String url, String json, NetTool.PostCallback cb) {
        NetTool.postCommon(url, json, buildHeaders(), new PostCallbackWrapper(cb));
    }
    /**
     * Returns a fresh list on each call holding only the JSON UTF-8 content-type header, so
     * callers may add to it without affecting other requests.
     */
    public static ArrayList<NetTool.Header> buildHeaders() {
        ArrayList<NetTool.Header> headers = new ArrayList<NetTool.Header>();
        headers.add(new NetTool.Header("Content-Type", "application/json; charset=utf-8"));
        return headers;
    }
}
