/*
 * Tests how InternalSDKApi queues general requests to the game-centre API service, which it binds
 * through an intent action. Whitelisted codes are held until the connection and the service's init
 * finish, then go out one code at a time in whitelist order, and callbacks for the same code are
 * answered together. A code not on the list is not held and fails at once with 1010 while
 * unconnected. The last two tests advance the main looper's clock to show held requests failing
 * with 1010 after a bind timeout or an init timeout.
 */
package com.nearme.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import com.nearme.game.sdk.callback.ApiCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GCApiRequestHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Synchronized because the callbacks may run on threads other than the test thread.
     */
    private final List<String> answers = Collections.synchronizedList(new ArrayList<>());

    /**
     * Each callback appends "name ok" on success or "name code" on failure, so the list records
     * both order and outcome.
     */
    private ApiCallback record(String name) {
        return new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                answers.add(name + " ok");
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                answers.add(name + " " + resultCode);
            }
        };
    }

    @Test
    public void whitelistedRequestsWaitForInitThenGoOneCodeAtATimeInWhitelistOrder() throws Exception {
        // Binding the API action with an empty package connects to the in-process
        // GameCenterApiService's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(GCInternal.ACTION_API_SERVICE).setPackage(""),
                new ComponentName(app, GameCenterApiService.class),
                Robolectric.setupService(GameCenterApiService.class).onBind(null));
        InternalSDKApi.init(app);
        InternalSDKApi api = InternalSDKApi.getInstance();
        // 7011 is sent twice around 10004, and 12345 goes last; in the answers 10004 comes before
        // both 7011 calls.
        api.doGeneralRequest(7011, null, record("7011a"));
        api.doGeneralRequest(10004, null, record("10004"));
        api.doGeneralRequest(7011, null, record("7011b"));
        api.doGeneralRequest(12345, null, record("12345"));
        // not on the whitelist, so not held back: no connection yet
        assertEquals(Arrays.asList("12345 1010"), answers);

        // Up to 300 rounds of draining the main looper and sleeping 10 ms, about 3 seconds, let
        // replies posted from other threads arrive until all four answers are in.
        for (int i = 0; i < 300 && answers.size() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // the stand-in serves none of these codes and answers -1; both 7011 callbacks share one request
        assertEquals(Arrays.asList("12345 1010", "10004 -1", "7011a -1", "7011b -1"), answers);
    }

    @Test
    public void whitelistedRequestsFailWith1010WhenTheServiceNeverConnects() {
        // Bind attempts for the action now fail, so held requests can only end by timing out.
        shadowOf(app).declareActionUnbindable(GCInternal.ACTION_API_SERVICE);
        InternalSDKApi.init(app);
        InternalSDKApi.getInstance().doGeneralRequest(41013, null, record("41013"));
        InternalSDKApi.getInstance().doGeneralRequest(40002, null, record("40002"));

        // Nothing happens through 1.5 seconds, and both requests have failed by 2.5 seconds, so
        // the bind timeout lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(answers.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Sorted because the order in which the two requests fail is not part of what is checked.
        Collections.sort(answers);
        assertEquals(Arrays.asList("40002 1010", "41013 1010"), answers);
    }
    @Test
    public void whitelistedRequestsFailWith1010WhenTheConnectedServiceNeverFinishesInit() {
        // a connected service that never answers
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(GCInternal.ACTION_API_SERVICE).setPackage(""),
                new ComponentName(app, GameCenterApiService.class), new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        // The Messenger's handler ignores every message, so the connection succeeds but the init
        // reply never comes.
        InternalSDKApi.init(app);
        InternalSDKApi.getInstance().doGeneralRequest(7017, null, record("7017"));

        // Silent through 5.5 seconds and failed by 6.5 seconds, so the init wait is longer than
        // the bind wait of the previous test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertTrue(answers.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList("7017 1010"), answers);
    }
}
