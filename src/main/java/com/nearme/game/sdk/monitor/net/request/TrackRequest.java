/*
 * Builds a POST event report whose JSON body holds the event name, a creation timestamp, optional
 * value and endpoint, and a tags object made from the bodys map. build() fills the tags from the
 * fields supplied by BasicFiledUtil plus the monitor data, and NetworkManager sends the JSON
 * through bodyBytes().
 */
package com.nearme.game.sdk.monitor.net.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.nearme.game.sdk.monitor.gameid.GameIdResource;
import com.nearme.game.sdk.monitor.model.MonitorData;
import com.nearme.game.sdk.monitor.util.BasicFiledUtil;
import com.nearme.game.sdk.util.DeviceUtil;
import com.nearme.game.sdk.monitor.util.HeytapIdUtil;
import com.nearme.game.sdk.monitor.util.JsonUtil;
import com.nearme.plugin.framework.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackRequest extends Request {

    public static final String EVENT_URL = "https://epoch.cdo.oppomobile.com/soporcollect/appevent/event";

    public String event = "";

    /**
     * Captured at construction, so the reported timestamp is creation time, not send time.
     */
    private long timestamp = System.currentTimeMillis();

    String value = "";
    String endpoint = "";

    public TrackRequest() {
        addBody("trackType", "gamesdk");
    }

    @Override
    public String url() {
        return EVENT_URL;
    }

    @Override
    public String method() {
        return "POST";
    }

    @Override
    public Callback callback() {
        // A new callback on each call that only logs; responses are never passed back to the
        // caller.
        return (code, msg) -> {
            LogUtils.log("TrackRequest", "callback:" + msg);
        };
    }

    public void addBody(String k, String v) {
        // HashMap put, so a repeated key keeps the last value written.
        bodys.put(k, v);
    }

    @Override
    public byte[] bodyBytes() throws UnsupportedEncodingException {
        return body().getBytes("UTF-8");
    }

    @Override
    public String body() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("event", event);
            jsonObject.put("timestamp", timestamp);

            if (!TextUtils.isEmpty(value)) {
                jsonObject.put("value", value);
            }

            if (!TextUtils.isEmpty(endpoint)) {
                jsonObject.put("endpoint", endpoint);
            }

            jsonObject.put("tags", JsonUtil.body(bodys));
        } catch (JSONException e) {
            // Wrapped unchecked; inside NetworkManager it surfaces from the body() log call and
            // ends in the error callback.
            throw new RuntimeException(e);
        }

        return jsonObject.toString();
    }

    public static TrackRequest build(Context context, MonitorData data) {
        TrackRequest request = new TrackRequest();

        // Tags are only added inside this callback; the basic fields go in first, so the explicit
        // keys below replace any basic field of the same name.
        BasicFiledUtil.basicFields(context, (fields)-> {
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                request.addBody(entry.getKey(), entry.getValue());
            }

            request.addBody("buzType", "" + data.buzType);
            // succ and gc50 both use 0 for success and 1 for failure.
            request.addBody("succ", data.success ? "0":"1");
            request.addBody("gc50", data.success ? "0":"1");
            request.addBody("brand", DeviceUtil.getPhoneBrand(context));
            request.addBody("gc53", context.getPackageName());
            request.addBody("gc79", "zh-CN;CN");
            request.addBody("gc93", HeytapIdUtil.getAndroidId());
            request.addBody("gc74", System.currentTimeMillis() + "");
            request.addBody("code", data.code + "");

            request.addBody("gc55", GameIdResource.getInstance().sysId());
            request.addBody("app_id", GameIdResource.getInstance().appId());
            request.addBody("opr_id", GameIdResource.getInstance().sysId());

            try {
                String msg = data.msg;
                if (msg != null) {
                    // NO_WRAP keeps the Base64 text on one line; if encoding throws, msg is simply
                    // left out.
                    request.addBody("msg", Base64.encodeToString(msg.getBytes("utf-8"), Base64.NO_WRAP));
                }
            } catch (Throwable e) {

            }
        });

        return request;
    }
}
