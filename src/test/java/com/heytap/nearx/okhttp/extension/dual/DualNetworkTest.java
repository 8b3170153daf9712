/*
 * Robolectric test of DualNetworkManager and its monitor. Building the manager registers a Wi-Fi
 * callback, and registerNetwork and getSubWifiNetwork(true) each add one more. The test captures
 * those callbacks and calls them directly to simulate networks appearing and disappearing.
 * Observers for each type log what they receive, and the test checks the getters, that log and
 * which callbacks remain registered.
 */
package com.heytap.nearx.okhttp.extension.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import com.heytap.common.a.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DualNetworkTest {

    /**
     * Logs "+" or "-", then the type and the network. Each observer gives its type through
     * getType, and the final log shows every event once, so each observer hears only its own type.
     */
    private static INetworkObserver observer(j type, List<String> log) {
        return new INetworkObserver() {
            @Override public j getType() { return type; }
            @Override public void onAvailable(Network network, j t) { log.add("+" + t + network); }
            @Override public void onLost(Network network, j t) { log.add("-" + t + network); }
        };
    }

    /**
     * Finds the one callback a register action adds by comparing the shadow's callback set before
     * and after, and asserts that exactly one was added.
     */
    private static ConnectivityManager.NetworkCallback added(ShadowConnectivityManager shadow, Runnable register) {
        Set<ConnectivityManager.NetworkCallback> before = new HashSet<>(shadow.getNetworkCallbacks());
        register.run();
        Set<ConnectivityManager.NetworkCallback> after = new HashSet<>(shadow.getNetworkCallbacks());
        after.removeAll(before);
        assertEquals(1, after.size());
        return after.iterator().next();
    }

    @Test
    public void networksOfEachTypeAreHandedOn() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager shadow = shadowOf(DualNetworkMonitor.getConnectivityManager(context));
        // A one-element array lets the lambda hand the new manager back out.
        DualNetworkManager[] manager = new DualNetworkManager[1];
        ConnectivityManager.NetworkCallback wifi = added(shadow, () -> manager[0] = new DualNetworkManager(context, null));
        DualNetworkManager m = manager[0];
        ConnectivityManager.NetworkCallback cellular = added(shadow, () -> m.getNetworkMonitor().registerNetwork(j.CELLULAR));
        m.getNetworkMonitor().registerNetwork(j.CELLULAR);   // already asked for: no second request
        // Wi-Fi plus cellular; the repeated cellular request added nothing.
        assertEquals(2, shadow.getNetworkCallbacks().size());
        ConnectivityManager.NetworkCallback subWifi = added(shadow, () -> m.getSubWifiNetwork(true));
        List<String> log = new ArrayList<>();
        for (j type : new j[]{j.WIFI, j.CELLULAR, j.SUB_WIFI}) {
            m.getNetworkObserverGroup().addObserver(observer(type, log));
        }
        Network wifiNet = ShadowNetwork.newInstance(1);
        Network cellNet = ShadowNetwork.newInstance(2);
        Network subNet = ShadowNetwork.newInstance(3);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // subNet gets the capability the monitor uses to tell sub-Wi-Fi apart from plain Wi-Fi.
        shadowOf(caps).addCapability(DualNetworkMonitor.CAPABILITY);
        shadow.setNetworkCapabilities(subNet, caps);

        cellular.onAvailable(cellNet);
        assertSame(cellNet, m.getCellularNetwork());
        wifi.onAvailable(subNet);   // Wi-Fi with capability 30 is the sub-Wi-Fi
        assertSame(subNet, m.getSubWifiNetwork(false));
        // A sub-Wi-Fi network does not fill the plain Wi-Fi slot.
        assertNull(m.getWifiNetwork());
        wifi.onAvailable(wifiNet);  // the first Wi-Fi drops the cellular request
        assertSame(wifiNet, m.getWifiNetwork());
        assertNull(m.getCellularNetwork());
        // The sub-Wi-Fi callback was added, making three, and the cellular one was removed,
        // leaving two.
        assertEquals(2, shadow.getNetworkCallbacks().size());
        // Each loss goes through the callback that tracks that type.
        subWifi.onLost(subNet);
        wifi.onLost(wifiNet);
        assertNull(m.getSubWifiNetwork(false));
        assertNull(m.getWifiNetwork());
        // The log has no cellular loss, so dropping the cellular request clears the network
        // without telling observers.
        assertEquals("[+CELLULAR2, +SUB_WIFI3, +WIFI1, -SUB_WIFI3, -WIFI1]", log.toString());

        m.getNetworkMonitor().unregisterNetwork(j.WIFI);
        m.getNetworkMonitor().unregisterNetwork(j.SUB_WIFI);
        // Cellular is already gone, so unregistering Wi-Fi and sub-Wi-Fi leaves no callbacks.
        assertEquals(0, shadow.getNetworkCallbacks().size());
    }
}
