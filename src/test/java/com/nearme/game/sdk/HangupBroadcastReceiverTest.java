/*
 * Tests the receiver for the HANGUP_UPDATE broadcast, whose extra names the package the user chose
 * to keep alive. When that package is another app and ActivityManager lists this app's
 * HangupResUpdateService as running, the receiver stops this app's res_update service. When the
 * service is not listed, it starts the res_update service in the chosen package. A broadcast with
 * any other action starts nothing. The running-service list comes from Robolectric's
 * ActivityManager shadow, so the test switches between the two cases by replacing that list.
 */
package com.nearme.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HangupBroadcastReceiverTest {

    @Test
    public void hangupForAnotherPackageStopsOwnServiceAndStartsTheOthers() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = app.getSystemService(ActivityManager.class);
        // This app's HangupResUpdateService is reported as running, which selects the stop case.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, HangupResUpdateService.class);
        shadowOf(am).setServices(Collections.singletonList(running));
        Intent hangup = new Intent("com.nearme.game.sdk.HANGUP_UPDATE")
                .putExtra("user_choose_keep_alive_package", "com.other.game");

        new HangupBroadcastReceiver().onReceive(app, hangup);
        // The stop intent targets this app's own package by the res_update action.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals("com.nearme.game.res_update", stopped.getAction());
        assertEquals(app.getPackageName(), stopped.getPackage());
        // One broadcast either stops or starts, never both: the first call starts nothing.
        assertNull(shadowOf(app).getNextStartedService());

        // once this app's service is gone, the chosen package's one is started
        shadowOf(am).setServices(new ArrayList<>());
        // With the service list now empty, the same broadcast starts the service in com.other.game
        // and stops nothing.
        new HangupBroadcastReceiver().onReceive(app, hangup);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.nearme.game.res_update", started.getAction());
        assertEquals("com.other.game", started.getPackage());
        assertNull(shadowOf(app).getNextStoppedService());

        // another action is ignored
        new HangupBroadcastReceiver().onReceive(app, new Intent("other").putExtra("user_choose_keep_alive_package", "x"));
        // The extra alone is not enough; the action must match.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
