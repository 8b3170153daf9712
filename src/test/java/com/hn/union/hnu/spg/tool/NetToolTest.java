/*
 * Exercises the networking helpers against a local HTTP server that echoes each request, and also
 * checks the key-control, user-event and permission tools. Callbacks append their results to one
 * list. The await helper sleeps and idles the Robolectric main looper until the expected number of
 * answers arrives, so results posted to the main thread get delivered. Each test starts a fresh
 * server and stops it afterwards.
 */
package com.hn.union.hnu.spg.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.hn.union.hnu.spg.intface.IHNUserDataEventResultListener;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetToolTest {
    private HttpServer server;
    private String base;
    /**
     * Collects every callback result, including nulls, in arrival order; await counts its size.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs do not clash, and a backlog of
        // 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] request = exchange.getRequestBody().readAllBytes();
            // The echo is built as method, the X-Test header and the body, with single spaces
            // between them. A GET with header h1 and no body therefore echoes "GET h1 " with a
            // trailing space.
            String answer = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Test")
                    + " " + new String(request, StandardCharsets.UTF_8);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // Sends the exact byte length, so the client gets a fixed-length response rather than
            // a chunked one.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Tries at most 500 times with a 10 ms sleep each, about 5 seconds in all. Each try idles the
     * main looper so callbacks posted there run. The final check is for an exact count, so any
     * extra answer fails too, and the message shows the list.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 500 && answers.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(answers.toString(), count, answers.size());
    }

    @Test
    public void getAndPostReachTheServer() throws Exception {
        List<NetTool.Header> headers = Arrays.asList(new NetTool.Header("X-Test", "h1"));
        NetTool.get(base + "/echo", headers, answers::add);
        // Each request is awaited before the next, so the two answers arrive in a known order.
        await(1);
        NetTool.postCommon(base + "/echo", "{\"a\":1}", headers, answers::add);
        await(2);
        assertEquals(Arrays.asList("GET h1 ", "POST h1 {\"a\":1}"), answers);
    }

    @Test
    public void errorsAnswerNull() throws Exception {
        // No context is bound to /missing, so the server answers 404; the helper passes null to
        // the callback instead of a body.
        NetTool.get(base + "/missing", 1000, 1000, answers::add);
        // An empty URL cannot be requested at all, and this too must end in a null answer rather
        // than an exception.
        NetTool.postCommon("", "{}", answers::add);
        await(2);
        assertNull(answers.get(0));
        assertNull(answers.get(1));
    }

    @Test
    public void keyControlAndEventReportEndInTheFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyControlTool.keyControl(activity, new ArrayList<>(Arrays.asList("k")), new IHNKeyControlResultListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                answers.add("key " + jsonObject);
            }

            @Override
            public void onFailure(String msg) {
                answers.add("key failed");
            }
        });
        UserDataEventTool.userDataEvent(activity, new JSONObject().put("eventName", "level"), new IHNUserDataEventResultListener() {
            @Override
            public void onSuccess() {
                answers.add("event");
            }

            @Override
            public void onFailure(String msg) {
                answers.add("event failed");
            }
        });
        await(2);
        // The two tools answer from separate requests in no fixed order, so sorting makes the
        // comparison stable; "event failed" sorts before "key failed".
        answers.sort(null);
        assertEquals(Arrays.asList("event failed", "key failed"), answers);
    }

    @Test
    public void permissionsGrantedAndRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionTool tool = new PermissionTool(activity, new String[]{Manifest.permission.CAMERA});
        tool.setOnApplyPermissionListener(new PermissionTool.OnApplyPermissionListener() {
            @Override
            public void onPermissionReqSuccess() {
                answers.add("granted");
            }

            @Override
            public void onPermissionReqFail() {
                answers.add("refused");
            }
        });
        assertFalse(tool.isAllRequestedPermissionGranted());
        tool.applyPermissions();
        // With the permission missing, applyPermissions only asks for it and does not call the
        // listener yet.
        assertTrue(answers.isEmpty());
        // A grant result of -1 is PackageManager.PERMISSION_DENIED, so this result reports a
        // refusal. The request code passed here is accepted as the tool's own.
        tool.onRequestPermissionsResult(54321, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Once the shadow application grants the permission, applyPermissions calls the listener
        // at once, so "granted" follows "refused" without any looper idling.
        tool.applyPermissions();
        assertEquals(Arrays.asList("refused", "granted"), answers);
    }
}
