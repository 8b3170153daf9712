/*
 * Tests the PayAgent adapter through UnionSdk under Robolectric, with each test recording listener
 * results as strings in events. Before every test, setUp runs the application hook and then the
 * main-activity hook. tearDown clears the account system property that GameCenterSDK reads, so
 * each test starts with no account. The tests cover login with an account, without one and before
 * init, and a payment that ends unpaid while its order is saved and then removed in
 * SharedPreferences. They also cover missing-order checks, subscription queries, quit,
 * key-controlled login, role and real-name reporting, and a comment jump allowed once a day.
 */
package com.hn.adap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.hn.cc.ads.UnionSdk;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.hn.union.hnu.spg.model.EPProductInfo;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PaymentResultInfo;
import com.hn.union.hnu.spg.model.UserInfo;
import com.hn.union.hnu.spg.tool.EPTool;
import com.nearme.game.sdk.GameCenterSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayAgentTest {
    private Activity activity;
    /**
     * Each listener appends one line here, so tests can assert on both the count and the wording.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Shared by the login tests; success records the user's JSON so the account name can be
     * searched for in it.
     */
    private final IHNELoginResultListener loginListener = new IHNELoginResultListener() {
        @Override
        public void onSuccess(UserInfo userInfo) {
            events.add("login " + userInfo.getJsonString());
        }

        @Override
        public void onFailure(String msg) {
            events.add("login failed " + msg);
        }
    };

    @Before
    public void setUp() {
        // The application hook runs first, and the main-activity hook then gets an Activity that
        // Robolectric has already taken through setup().
        UnionSdk.onApplicationCreate(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnionSdk.onMainActivityCreate(activity);
    }

    @After
    public void tearDown() {
        // System properties outlive a single test, so clearing this one keeps an account set in
        // one test out of the next.
        System.clearProperty(GameCenterSDK.ACCOUNT_PROPERTY);
    }

    @Test
    public void applicationCreateInitsTheGameCentre() {
        // The value read through PayAgent.access$5100 must be true once setUp has run both hooks.
        assertTrue(PayAgent.access$5100());
    }

    @Test
    public void loginAnswersTheConfiguredAccount() {
        System.setProperty(GameCenterSDK.ACCOUNT_PROPERTY, "player-7");
        // Login answers synchronously: the event is present without idling the looper.
        UnionSdk.login(activity, loginListener);
        assertEquals(1, events.size());
        // The event itself is the assertion message, so a mismatch shows what was recorded.
        assertTrue(events.get(0), events.get(0).startsWith("login {") && events.get(0).contains("player-7"));
    }

    @Test
    public void loginWithoutAccountFailsWithReason() {
        UnionSdk.login(activity, loginListener);
        assertEquals(1, events.size());
        // With no account property set, login fails with a reason containing "no game centre
        // account".
        assertTrue(events.get(0), events.get(0).contains("no game centre account"));
    }

    @Test
    public void loginBeforeInitWaitsForTheHandler() {
        // After access$5200(false), login records nothing until the main looper is advanced by
        // 2000 ms, so the answer arrives as delayed work on that looper.
        PayAgent.access$5200(false);
        // The account is set before login, and the delayed answer still carries it.
        System.setProperty(GameCenterSDK.ACCOUNT_PROPERTY, "late");
        new PayAgent().login(activity, loginListener);
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, events.size());
        assertTrue(events.get(0).contains("late"));
    }

    @Test
    public void payIsUnpaidAndTheOrderIsSavedThenRemoved() throws Exception {
        // Orders live in the SharedPreferences file named by EPTool.configValue, and the watcher
        // logs every key change together with its new value.
        SharedPreferences orders = activity.getSharedPreferences(EPTool.configValue, Context.MODE_PRIVATE);
        List<String> changes = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener watcher =
                (prefs, key) -> changes.add(key + "=" + prefs.getString(key, null));
        orders.registerOnSharedPreferenceChangeListener(watcher);
        DetailedPayInfo info = new DetailedPayInfo(new JSONObject()
                .put("payCode", "gem60").put("productId", "p1").put("productPrice", "6.00").put("cpOrderId", "o-1"));
        UnionSdk.getDelegate().pay(activity, info, new IHNEPayResultListener() {
            @Override
            public void onSuccess(PaymentResultInfo paymentResultInfo) {
                events.add("paid");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }

            @Override
            public void onFailure(String msg) {
                events.add("failed " + msg);
            }
        });
        // Idling the main looper runs any work the payment posted before the checks are made.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly two changes: the order is saved first and removed afterwards.
        assertEquals(Arrays.asList("o-1=p1", "o-1=null"), changes);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("failed unpaid"));
        // A missing order reads back as an empty string, not null.
        assertEquals("", EPTool.getOrderValueForKey(activity, "o-1"));
    }

    @Test
    public void missingOrdersAreAskedForAndAnAnswerRewardsAndRemovesTheOrder() throws Exception {
        IMissingRewardResultListener listener = new IMissingRewardResultListener() {
            @Override
            public void onSuccess(PaymentResultInfo info) {
                events.add("reward " + info.getCpOrderId());
            }

            @Override
            public void onFailure(String msg) {
                events.add("failed " + msg);
            }
        };
        PayAgent agent = new PayAgent();
        agent.checkMissingOrders(activity, listener);
        // With no saved orders, the listener fails at once with "no missing orders".
        assertEquals(Arrays.asList("failed no missing orders"), events);

        // ApiClient's order endpoint is a hidden string: the request fails and the order stays saved
        events.clear();
        EPTool.saveOrder(activity, "o-7", "p1");
        agent.checkMissingOrders(activity, listener);
        // Polls up to 500 times at 10 ms, about 5 s in all, and runs main-looper work each time,
        // because the answer to the request arrives asynchronously.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("failed no response"), events);
        // When the request fails, the saved order is kept for a later check.
        assertEquals("p1", EPTool.getOrderValueForKey(activity, "o-7"));

        events.clear();
        // Calling MissingOrderCallback.onSuccess for the order id rewards that order and deletes
        // it from preferences.
        new MissingOrderCallback(activity, "o-7", listener).onSuccess(new DetailedPayInfo(new JSONObject().put("cpOrderId", "o-7")));
        assertEquals(Arrays.asList("reward o-7"), events);
        assertEquals("", EPTool.getOrderValueForKey(activity, "o-7"));
    }

    @Test
    public void subscriptionsAreNotValid() {
        EPProductInfo product = new EPProductInfo();
        product.setPayCode("vip");
        IHNQuerySubsResultListener listener = new IHNQuerySubsResultListener() {
            @Override
            public void onSuccess(List<EPSubscriptionInfo> list) {
                // Records the list size and, for a non-empty list, the first entry's pay code and
                // validity.
                events.add(list.size() + (list.isEmpty() ? "" : " " + list.get(0).getPayCode() + " " + list.get(0).isSubsValid()));
            }

            @Override
            public void onFailure(String msg) {
                events.add("failed " + msg);
            }
        };
        PayAgent agent = new PayAgent();
        agent.querySubscriptionStatus(activity, Arrays.asList(product), listener);
        agent.querySubscriptionRecords(activity, Arrays.asList(product), listener);
        // The status query returns the product marked not valid, while the records query returns
        // an empty list.
        assertEquals(Arrays.asList("1 vip false", "0"), events);
    }

    @Test
    public void quitGoesThroughTheGameCentreExit() {
        UnionSdk.quit(activity, new IHNQuitResultListener() {
            @Override
            public void onQuit() {
                events.add("quit");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        // The quit listener hears onQuit once, synchronously, and never onCancel.
        assertEquals(Arrays.asList("quit"), events);
    }

    @Test
    public void keyControlLogsInOnlyWhenTheKeyIsOn() throws Exception {
        System.setProperty(GameCenterSDK.ACCOUNT_PROPERTY, "keyed");
        PayAgent agent = new PayAgent();
        // This login gives the agent loginListener, which the key-controlled login later reports
        // through; the event it produces is then cleared.
        agent.login(activity, loginListener);
        events.clear();
        // With the key set to false, no login happens.
        new KeyControlLoginListener(agent, "autoLogin", activity).onSuccess(new JSONObject().put("autoLogin", false));
        assertTrue(events.isEmpty());
        // With the key set to true, exactly one login result carrying the account follows.
        new KeyControlLoginListener(agent, "autoLogin", activity).onSuccess(new JSONObject().put("autoLogin", true));
        assertEquals(1, events.size());
        assertTrue(events.get(0).contains("keyed"));
    }

    @Test
    public void roleDataAndRealNameGoToTheGameCentre() {
        // The log is cleared so that only messages from these two calls are counted.
        ShadowLog.clear();
        UnionSdk.reportUserGameInfoData(activity, Collections.singletonMap("roleId", "r1"));
        new PayAgent().getRealNameInfo(activity, "");
        long refused = ShadowLog.getLogs().stream().filter(l -> l.msg.contains("no game centre account")).count();
        // Without an account, the role report and the real-name request each log one refusal line.
        assertEquals(2, refused);
        System.setProperty(GameCenterSDK.ACCOUNT_PROPERTY, "p");
        ShadowLog.clear();
        UnionSdk.reportUserGameInfoData(activity, Collections.singletonMap("roleId", "r1"));
        // With an account set, the role report logs no error at all.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.type == android.util.Log.ERROR));
    }

    @Test
    public void commentJumpOpensOnceADay() {
        // The first jump returns true and starts an activity, while a second jump on the same day
        // returns false.
        assertTrue(UtilOppo.jumpToCommentOppo(activity));
        // getNextStartedActivity returns the intent recorded by the activity's shadow, and is
        // non-null only if an activity was started.
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
        assertFalse(UtilOppo.jumpToCommentOppo(activity));
    }
}
