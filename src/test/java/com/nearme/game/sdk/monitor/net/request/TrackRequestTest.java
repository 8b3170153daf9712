/*
 * Tests TrackRequest.build, which turns MonitorData into a JSON POST body and adds device fields
 * and the game ids that a GameIdResourceRequest stored in GameIdResource. The id request runs
 * first because the track body reads the ids it saved from its 200 reply. The test also checks the
 * id request's URL, built from the package name and sign, and that it uses GET.
 */
package com.nearme.game.sdk.monitor.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Build;

import com.nearme.game.sdk.monitor.Mo;
import com.nearme.game.sdk.monitor.gameid.GameIdResource;
import com.nearme.game.sdk.monitor.model.MonitorData;
import com.nearme.game.sdk.util.DeviceUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackRequestTest {

    @Test
    public void trackBodyCarriesMonitorDataDeviceFieldsAndTheFetchedGameIds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the static context read by the monitor code.
        Mo.context = app;
        // Clears the cached brand so the brand tag is read from Build again.
        DeviceUtil.sPhoneBrand = null;
        GameIdResourceRequest idRequest = new GameIdResourceRequest(app.getPackageName(), "AB12", GameIdResource.getInstance());
        assertEquals(GameIdResourceRequest.GAME_ID_URL + "?pkgName=" + app.getPackageName() + "&sign=AB12", idRequest.url());
        assertEquals("GET", idRequest.method());
        idRequest.callback().onResponse(200, "{\"appId\":\"3001\",\"sysId\":\"7\"}");
        // The later 404 leaves the ids from the 200 reply in place, as app_id 3001 and gc55 7
        // confirm.
        idRequest.callback().onResponse(404, "net err");

        MonitorData data = new MonitorData();
        data.buzType = 40010;
        data.code = 1010;
        data.msg = "failed";
        TrackRequest request = TrackRequest.build(app, data);
        JSONObject body = new JSONObject(new String(request.bodyBytes(), "UTF-8"));
        JSONObject tags = body.getJSONObject("tags");

        assertEquals("POST", request.method());
        // event is present but empty and value is left out entirely, so missing MonitorData fields
        // are not all handled the same way.
        assertEquals("", body.getString("event"));
        assertFalse(body.has("value"));
        assertEquals("gamesdk", tags.getString("trackType"));
        assertEquals("40010", tags.getString("buzType"));
        assertEquals("1", tags.getString("succ"));
        assertEquals("1010", tags.getString("code"));
        // msg is not sent as plain "failed"; the assertion fixes the exact encoded form the
        // request produces.
        assertEquals("ZmFpbGVk", tags.getString("msg"));
        assertEquals(app.getPackageName(), tags.getString("gc53"));
        assertEquals("3001", tags.getString("app_id"));
        assertEquals("7", tags.getString("gc55"));
        assertEquals(Build.MODEL, tags.getString("model"));
        assertEquals(Build.BRAND, tags.getString("brand"));
    }
}
