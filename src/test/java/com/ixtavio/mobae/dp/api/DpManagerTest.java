/*
 * Runs the deep-link entry points under Robolectric. A request is first checked against SDK init
 * state, the request itself and its URL. It is then opened either as an ACTION_VIEW activity
 * launched directly or through an installed kit, and the result can also be delivered to a
 * listener on a worker thread. Each test checks the result code and also the next activity
 * Robolectric recorded as started, through assertStarted. The last test reads the client token
 * support map and checks how it is encoded into a token string.
 */
package com.ixtavio.mobae.dp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.heytap.msp.kit.MspKitApp;
import com.ixtavio.mobae.base.api.params.ClientTokenSupportHelper;
import com.ixtavio.mobae.base.api.params.InitConfig;
import com.ixtavio.mobae.base.impl.core.utils.SdkManager;
import com.ixtavio.mobae.dp.api.params.ErrorCode;
import com.ixtavio.mobae.dp.api.params.OpenDpRequest;
import com.ixtavio.mobae.dp.api.params.OpenDpResult;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The SDK's init state is process-wide: the test that needs it uninitialised runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class DpManagerTest {
    /**
     * The one link every opening test uses; assertStarted compares it with the launched intent's
     * data string.
     */
    private static final String URL = "demoapp://item/42";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the URL varies between tests; the request id and token are fixed non-empty values, so
     * the empty-link case at test a_ differs from a valid request by the URL alone.
     */
    private static OpenDpRequest request(String url) {
        return new OpenDpRequest.Builder().setDeepLinkUrl(url).setReqId("r1").setTokenInfo("t").build();
    }

    /**
     * Each test from b_ on calls this itself instead of relying on an earlier test having done it,
     * while test a_ relies on no call having happened yet.
     */
    private void init() {
        SdkManager.getInstance().init(app, new InitConfig.Builder().build());
    }

    /**
     * getNextStartedActivity removes the oldest recorded launch, so each call consumes one start.
     * When nothing was started it returns null, and this helper then fails with a
     * NullPointerException rather than an assertion message.
     */
    private void assertStarted(String url) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void a_requestsAreCheckedBeforeAnyOpen() {
        // Before init, opening fails with SDK_NOT_INIT and the token support map is empty rather
        // than null.
        assertEquals(ErrorCode.ERROR_CODE_SDK_NOT_INIT, DpManager.getInstance().openDeepLink(request(URL)).getCode());
        assertTrue(DpManager.getInstance().getClientTokenSupportInfo().isEmpty());
        init();
        assertEquals(ErrorCode.ERROR_CODE_DP_IS_EMPTY, DpManager.getInstance().openDeepLink(request("")).getCode());
        assertEquals(ErrorCode.ERROR_CODE_REQUEST_PARAMS_IS_NULL, DpManager.getInstance().openDeepLink(null).getCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void b_withoutTheKitTheLinkIsLaunchedDirectlyUnlessNotWanted() {
        init();
        // With no kit installed, the public call still succeeds by launching the link itself and
        // hands back a request id.
        OpenDpResult result = DpManager.getInstance().openDeepLink(request(URL));
        assertEquals(ErrorCode.SUCCESS, result.getCode());
        assertNotNull(result.getDpRequestId());
        assertStarted(URL);

        // Given false as second argument and no kit, the inner manager fails instead of launching
        // directly, so no activity is recorded.
        assertEquals(ErrorCode.ERROR_CODE_EXECUTE_FAILED,
                InterDpManger.getInstance().openDeepLink(request(URL), false).getCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void c_theKitOpensTheLink() throws Exception {
        init();
        // Installing the kit with version code 1004000 makes the same false-flag call that failed
        // in test b_ succeed and launch the link.
        MspKitApp.install(app, 1004000);
        assertEquals(ErrorCode.SUCCESS, InterDpManger.getInstance().openDeepLink(request(URL), false).getCode());
        assertStarted(URL);
    }

    @Test
    public void d_theListenerGetsTheResultOnThePool() throws Exception {
        init();
        MspKitApp.install(app, 1004000);
        // The latch and one-element arrays carry the result and the callback's thread name back
        // from the worker thread to the test.
        CountDownLatch done = new CountDownLatch(1);
        OpenDpResult[] result = new OpenDpResult[1];
        String[] thread = new String[1];
        DpManager.getInstance().openDeepLink(request(URL), r -> {
            result[0] = r;
            thread[0] = Thread.currentThread().getName();
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(ErrorCode.SUCCESS, result[0].getCode());
        // A name starting with "biz-" shows the listener ran on the pool and not on the test
        // thread.
        assertTrue(thread[0], thread[0].startsWith("biz-"));
        assertStarted(URL);
    }

    @Test
    public void e_clientTokenSupportInfoIsBuiltIntoTheTokenString() throws Exception {
        init();
        // The map is keyed by module name; "cm.dp" carries versionCode 1003000.
        Map<String, JSONObject> info = DpManager.getInstance().getClientTokenSupportInfo();
        assertEquals("1003000", info.get("cm.dp").getString("versionCode"));
        String token = new ClientTokenSupportHelper().putClientTokenSupportInfo(info).putClientTokenSupportInfo(null).build();
        JSONObject decoded = new JSONObject(new String(Base64.decode(token, Base64.NO_WRAP), StandardCharsets.UTF_8));
        assertEquals("1003000", decoded.getJSONObject("cm.dp").getString("versionCode"));
    }
}
