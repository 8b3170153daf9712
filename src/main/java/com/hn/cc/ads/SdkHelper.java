/*
 * Uses a main-thread Handler so that httpGet results come back on the main thread. It also shares
 * one pending PermissionCallback between requestPermission and onRequestPermissionsResult.
 * loadEntries, checkPermissions and requestPermission's already-granted case all answer
 * synchronously on the caller's thread. requestCustomEvents is built on httpGet, so its callback
 * also runs on the main thread. An activity must forward its permission results to
 * onRequestPermissionsResult, or a pending request is never answered.
 */
package com.hn.cc.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.HNAdError;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hn.union.ad.sdk.api.HNEventInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Reads the platform entry settings, checks and requests permissions, and runs HTTP requests off the main thread. */
public class SdkHelper {
    /** Settings file (a main-code resource) listing the platform entries of this app. */
    public static final String ENTRIES_FILE = "hn_entries.json";
    /**
     * Tags this helper's permission requests; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    public static final int PERMISSION_REQUEST_CODE = 1024;
    /** The custom events endpoint, hidden like ApiClient's. */
    public static final String CUSTOM_EVENTS_URL = ByteStringCodec.decode(new byte[]{}, new byte[]{});

    public interface PermissionCallback {
        void onPermissionReqSuccess();

        void onPermissionReqFail();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only one request is tracked. A second requestPermission before the first is answered
     * replaces this callback, and the first callback never hears back.
     */
    private PermissionCallback pendingCallback;

    public SdkHelper(Context context) {
        this.context = context;
    }

    public void loadEntries(ResultCallback<EntryResult> callback) {
        List<EntryInfo> entries = new ArrayList<>();
        HNAdError error = null;
        // The file is read through the class loader, so it must be packaged as a Java resource. A
        // missing resource gives a null stream, which is turned into the error below.
        try (InputStream in = SdkHelper.class.getClassLoader().getResourceAsStream(ENTRIES_FILE)) {
            if (in == null) {
                throw new IllegalStateException(ENTRIES_FILE + " not found");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                JSONObject params = o.optJSONObject("params");
                // sdkNm and clsNm are required, so an element missing either one throws and ends
                // parsing. A missing params becomes an empty object.
                entries.add(new EntryInfo(o.getString("sdkNm"), o.getString("clsNm"), params == null ? new JSONObject() : params));
            }
        } catch (Exception e) {
            // Any failure, such as a missing file or bad JSON, is reported as INIT_PARAM_EMPTY
            // with the exception message. Entries parsed before the failure are still returned
            // alongside the error.
            error = new HNAdError(HNAdError.INIT_PARAM_EMPTY, String.valueOf(e.getMessage()));
        }
        callback.onResult(new EntryResult(entries, error));
    }

    /**
     * Returns the permissions not yet granted, in the given order; a null array gives an empty
     * result.
     */
    private static String[] missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String p : permissions) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
        }
        return missing.toArray(new String[0]);
    }

    public void checkPermissions(Context context, String[] permissions, ResultCallback<ResultInfo> callback) {
        String[] missing = missing(context, permissions);
        // Succeeds only when nothing is missing, so an empty or null permission list counts as
        // granted.
        callback.onResult(new ResultInfo(missing.length == 0));
    }

    public void requestPermission(Activity activity, String[] permissions, PermissionCallback callback) {
        String[] missing = missing(activity, permissions);
        // When everything is already granted, the callback is answered at once and no system
        // request is made; a null callback is tolerated here.
        if (missing.length == 0) {
            if (callback != null) {
                callback.onPermissionReqSuccess();
            }
            return;
        }
        // Saved so that onRequestPermissionsResult can answer it. If the callback is null, the
        // result that comes back is ignored.
        pendingCallback = callback;
        activity.requestPermissions(missing, PERMISSION_REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE || pendingCallback == null) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        // Cleared before answering, so a repeated result for the same request isn't delivered
        // twice.
        pendingCallback = null;
        // An empty or null result array counts as denied, as when the system interrupts the
        // request. Otherwise every entry must be granted, so GRANTED followed by DENIED fails.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int r : grantResults) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (granted) {
            callback.onPermissionReqSuccess();
        } else {
            callback.onPermissionReqFail();
        }
    }

    public void httpGet(final String url, final ResultCallback<AdResult> callback) {
        // Each call runs Ut.httpGet on a new thread and posts its AdResult to the main looper, so
        // the callback runs on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AdResult result = Ut.httpGet(context, url, false);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        }).start();
    }

    public void requestCustomEvents(String url, final ResultCallback<CustomEventsResult> callback) {
        httpGet(url, new ResultCallback<AdResult>() {
            @Override
            public void onResult(AdResult result) {
                // Codes outside 200 to 299 are reported as NET_ERROR with the result's error
                // message, and the body is not parsed.
                if (!result.isSuccess()) {
                    callback.onResult(new CustomEventsResult(null, new HNAdError(HNAdError.NET_ERROR, result.getErrMsg())));
                    return;
                }
                try {
                    // The body must be a JSON object with a customEvents array; Gson then maps
                    // each element of the array to an HNEventInfo.
                    String events = new JSONObject(result.getData()).getJSONArray("customEvents").toString();
                    List<HNEventInfo> list = new Gson().fromJson(events, new TypeToken<List<HNEventInfo>>() {}.getType());
                    callback.onResult(new CustomEventsResult(list, null));
                } catch (Exception e) {
                    // Bad JSON, a missing customEvents array or a Gson mapping failure becomes
                    // AD_GET_CONFIG_FAIL, with the events left null.
                    callback.onResult(new CustomEventsResult(null, new HNAdError(HNAdError.AD_GET_CONFIG_FAIL, e.toString())));
                }
            }
        });
    }
}
