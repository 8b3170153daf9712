/*
 * Exercises UnionSdk's pay, product list, subscription, exchange, missing-reward and exit calls
 * under Robolectric, along with the wrappers, models and utilities behind them. Each test hands
 * the SDK listeners that append a short tag to the shared events list, and then compares that list
 * with what it expects. Calls that go over the network answer later, so awaitEvents sleeps and
 * drains the main looper until the expected number of tags has arrived. Other tests call the
 * callback classes directly, so parsing and exit-button handling are checked without a server. The
 * last tests check how Gson fills the config models and how the pay-info classes parse their JSON
 * constructors.
 */
package com.hn.cc.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNExchangeResultListener;
import com.hn.union.hnu.spg.intface.IHNProductListResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.hn.union.hnu.spg.model.EPProductInfo;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.model.PaymentResultInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionSdkTest {
    /**
     * setUp rebuilds the activity before each test, so every SDK call gets a fully set-up context.
     */
    private Activity activity;
    /**
     * Collects tags from every listener in a test. JUnit creates a new test instance for each
     * test, so the list always starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // ApiClient's endpoints are hidden strings: the request fails and the failure comes back on the main thread
    private void awaitEvents(int count) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, which is roughly five seconds. It stops as
        // soon as count tags are present, and each pass idles the main looper so callbacks posted
        // there can run.
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message is the collected list, so a timeout or an extra event shows exactly which
        // tags arrived.
        assertEquals(events.toString(), count, events.size());
    }

    @Test
    public void payAsksTheOrderDetailsAndHandsTheFailureOn() throws Exception {
        // Pays for pay code gem60 on order o-2. The listener records whichever of its three
        // outcomes fires.
        UnionSdk.O000O0O00OO0O0OOO0O(activity, new PayInfo("gem60", "o-2"), new IHNEPayResultListener() {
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
        awaitEvents(1);
        // Exactly one outcome is expected, and the message "no response" must reach onFailure as
        // the text after "failed ".
        assertEquals("failed no response", events.get(0));
    }

    @Test
    public void productListSubscriptionsAndExchangeEndInTheFailure() throws Exception {
        // Starts four requests back to back: the product list, two subscription queries sharing
        // one listener, and an exchange of code CODE1.
        UnionSdk.getProductList(activity, new IHNProductListResultListener() {
            @Override
            public void onSuccess(List<EPProductInfo> list) {
                events.add("products");
            }

            @Override
            public void onFailure(String msg) {
                events.add("products failed");
            }
        });
        IHNQuerySubsResultListener subs = new IHNQuerySubsResultListener() {
            @Override
            public void onSuccess(List<EPSubscriptionInfo> list) {
                events.add("subs");
            }

            @Override
            public void onFailure(String msg) {
                events.add("subs failed");
            }
        };
        // Two different overloads take the same subs listener, and each must report one failure.
        // That gives the two "subs failed" tags.
        UnionSdk.O000O0O00OO0O0OOO0O(activity, subs);
        UnionSdk.O000O0O00OO0O0OOOO0(activity, subs);
        UnionSdk.O000O0O00OO0O0OOO0O(activity, "CODE1", new IHNExchangeResultListener() {
            @Override
            public void onSuccess(List<String> payCodes) {
                events.add("exchanged");
            }

            @Override
            public void onFailure(String msg) {
                events.add("exchange failed");
            }
        });
        // Waits for all four failures before comparing.
        awaitEvents(4);
        // The four requests can finish in any order, so the tags are sorted before the comparison.
        // sort(null) uses natural string order.
        events.sort(null);
        assertEquals(Arrays.asList("exchange failed", "products failed", "subs failed", "subs failed"), events);
    }

    @Test
    public void productListWrapperParsesTheAnswer() {
        // Builds the chain ProductListWrapper, ProductListCallback, ProductListRunnable and
        // listener by hand, then feeds it a JSON array as the reply. This checks parsing with no
        // network involved.
        new ProductListWrapper(new ProductListCallback(new ProductListRunnable(activity, new IHNProductListResultListener() {
            @Override
            public void onSuccess(List<EPProductInfo> list) {
                events.add(list.get(0).getPayCode() + " " + list.get(0).getProductPrice());
            }

            @Override
            public void onFailure(String msg) {
                events.add("failed");
            }
        }))).callback("[{\"payCode\":\"gem60\",\"productPrice\":\"6.00\"}]");
        // The first product's payCode and productPrice must both reach onSuccess, giving "gem60
        // 6.00".
        assertEquals(Arrays.asList("gem60 6.00"), events);
    }

    @Test
    public void missingOrdersReachTheListener() {
        // There is no wait here because the missing-reward query answers before returning. With no
        // pending order, onFailure fires once.
        UnionSdk.O000O0O00OO0O0OOO0O(activity, new IMissingRewardResultListener() {
            @Override
            public void onSuccess(PaymentResultInfo info) {
                events.add("reward");
            }

            @Override
            public void onFailure(String msg) {
                events.add("none");
            }
        });
        assertEquals(Arrays.asList("none"), events);
    }

    @Test
    public void exitDialogButtonsAnswerCancelAndQuit() {
        // ExitRunnable wraps the quit listener. The two callback classes below stand for the
        // dialog's cancel and quit choices.
        UnionSdk.ExitRunnable exit = new UnionSdk.ExitRunnable(activity, new IHNQuitResultListener() {
            @Override
            public void onQuit() {
                events.add("quit");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        // Sets the static flag to true before cancelling, so the assertFalse below shows that the
        // cancel callback clears it.
        UnionSdk.access$5200(true);
        new UnionSdk.ExitRunnable.ExitCancelCallback(exit).onComplete();
        assertFalse(UnionSdk.access$5100());
        new UnionSdk.ExitRunnable.ExitQuitCallback(exit).onComplete();
        // Cancel and quit each reach the listener once, in the order they were triggered.
        assertEquals(Arrays.asList("cancel", "quit"), events);
    }

    @Test
    public void privacyDialogStopsOnItsHiddenColours() {
        // Registers the activity with HNCUnionSDK before the dialog is requested.
        HNCUnionSDK.onMainActivityCreate(activity);
        try {
            // The call is expected to throw a RuntimeException. Reaching fail means the dialog was
            // built without an error.
            HNCUnionSDK.showClDialog();
            fail("AdDialogView's colours are hidden strings");
        } catch (RuntimeException expected) {
            // Color.parseColor("") rejects the empty colour
        }
    }

    @Test
    public void subscriptionHubPublishesToSubscribers() throws Exception {
        // The hub is a singleton shared by every test, so this test unsubscribes before its second
        // publish.
        SubscriptionHub hub = SubscriptionHub.getInstance();
        com.hn.union.ad.sdk.platform.IHNSub sub = (adType, msgType, data) -> events.add(adType + "/" + msgType + "/" + data.optString("k"));
        hub.subscribe(sub);
        hub.publish(3, new JSONObject().put("k", "v"));
        hub.unsubscribe(sub);
        hub.publish(4, new JSONObject());
        // Only the first publish arrives. The ad type reads 0 because publish is given only a
        // message type and data, so the hub supplies 0 itself.
        assertEquals(Arrays.asList("0/3/v"), events);
    }

    @Test
    public void utilitiesAndModels() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // copy returns the number of bytes moved: 5 for "hello".
        assertEquals(5, AssetFileUtils.copy(new ByteArrayInputStream("hello".getBytes()), out));
        assertEquals("hello", out.toString());
        // A missing asset yields null instead of throwing.
        assertEquals(null, AssetTextLoader.readText(activity, "missing.txt"));
        try {
            // Here hashString throws NullPointerException, which the catch below accepts as the
            // expected outcome.
            HashUtil.hashString("abc");
            fail("the digest algorithm is a hidden string");
        } catch (NullPointerException expected) {
            // no digest
        }
        Gson gson = new Gson();
        // Gson fills fields by their JSON keys, so splashTimeoutMs 3000 comes back through the
        // getter.
        assertEquals(3000, gson.fromJson("{\"splashTimeoutMs\":3000}", SplashConfig.class).getSplashTimeoutMs());
        assertTrue(gson.fromJson("{\"RewardVideoNoSee\":true}", RewardVideoConfig.class).isRewardVideoNoSee());
        // The JSON keys li and iuli land in link and backupLink, as toString shows.
        assertEquals("LinkInfo{link=a, backupLink=b}", gson.fromJson("{\"li\":\"a\",\"iuli\":\"b\"}", LinkInfo.class).toString());
        // The id is read from key i, and key et becomes a nested object whose splashTimeoutMs is
        // 5. Key li is present but not checked.
        ResponseData data = gson.fromJson("{\"i\":\"7\",\"li\":\"x\",\"et\":{\"splashTimeoutMs\":5}}", ResponseData.class);
        assertEquals("7", data.getId());
        assertEquals(5, data.getEventType().getSplashTimeoutMs());
        // DetailedPayInfo parses its JSON string in the constructor, and productType 2 is read as
        // an int.
        DetailedPayInfo info = new DetailedPayInfo("{\"payCode\":\"gem\",\"cpOrderId\":\"o\",\"productName\":\"Gems\",\"productType\":2}");
        assertEquals(2, info.getProductType());
        // getPaymentResultInfo carries payCode, cpOrderId and productName over, giving "gem o
        // Gems".
        PaymentResultInfo result = info.getPaymentResultInfo();
        assertEquals("gem o Gems", result.getPayCode() + " " + result.getCpOrderId() + " " + result.getProductName());
        assertEquals("gem", info.getPaymentResultInfoFormJsonObj().getPayCode());
        // EPSubscriptionInfo also parses in its constructor, and subsValid true is read as a
        // boolean.
        assertTrue(new EPSubscriptionInfo("{\"payCode\":\"vip\",\"subsValid\":true}").isSubsValid());
    }
}
