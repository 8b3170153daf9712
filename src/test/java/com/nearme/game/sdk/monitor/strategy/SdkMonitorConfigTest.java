/*
 * Tests SdkMonitorConfig and StrategyManager.match. GameCenterApiService serves the config JSON
 * set in the PROP_MONITOR_CONFIG system property. SdkMonitorConfig.doInit fetches it through the
 * bound API service and stores the raw text in shared preferences under "monitorConifg", and a
 * private no-argument constructor rebuilds a config from that stored text. match then decides per
 * request code whether it is monitored, from enable, the black lists of codes, models and
 * packages, and comma-separated "low~high" version ranges.
 */
package com.nearme.game.sdk.monitor.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.nearme.game.sdk.GameCenterApiService;
import com.nearme.game.sdk.InternalSDKApi;
import com.nearme.game.sdk.monitor.Mo;

import java.lang.reflect.Constructor;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkMonitorConfigTest {

    /**
     * The live instance lists defaults 50001 and 40003 before 7011, while the cache-built one puts
     * 7011 first; the "0" in blackRequestCode shows up in neither list.
     */
    private static final String CONFIG = "{\"enable\":\"1\",\"blackRequestCode\":\"7011,0\",\"blackModel\":\"BadPhone\","
            + "\"blackAndroidVersion\":\"!~!\",\"blackMspVersion\":\"!~!\",\"blackPluginVersion\":\"6070000~!\","
            + "\"blackPkg\":\"com.other.game\",\"speed\":\"600\"}";

    /**
     * Clears the property so later tests start without this config.
     */
    @After
    public void clearSetting() {
        System.clearProperty(GameCenterApiService.PROP_MONITOR_CONFIG);
    }

    @Test
    public void configFetchedFromGameCentreIsCachedAndDecidesWhichRequestsAreMonitored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty(GameCenterApiService.PROP_MONITOR_CONFIG, CONFIG);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.nearme.game.sdk.API_SERVICE").setPackage(""),
                new ComponentName(app, GameCenterApiService.class),
                Robolectric.setupService(GameCenterApiService.class).onBind(null));
        InternalSDKApi.init(app);
        // Draining the looper finishes the bind before doInit, and the second drain delivers the
        // fetched config.
        shadowOf(Looper.getMainLooper()).idle();
        SdkMonitorConfig.doInit();
        shadowOf(Looper.getMainLooper()).idle();

        SdkMonitorConfig config = SdkMonitorConfig.getInstance();
        assertEquals(600, config.speed);
        assertEquals(Arrays.asList("50001", "40003", "7011"), config.blackRequestCode);
        assertEquals(CONFIG, Mo.contentFromSp("monitorConifg", ""));
        // Reflection reaches the private constructor, which builds the config from the text cached
        // by doInit rather than from the service.
        Constructor<SdkMonitorConfig> fromCache = SdkMonitorConfig.class.getDeclaredConstructor();
        fromCache.setAccessible(true);
        SdkMonitorConfig cached = fromCache.newInstance();
        assertEquals(Arrays.asList("com.other.game"), cached.blackPkg);
        assertEquals("6070000~!", cached.blackPluginVersion);
        assertEquals(Arrays.asList("7011", "50001", "40003"), cached.blackRequestCode);

        // 10004 is monitored; 7011 from the config and 50001 from the defaults are not.
        assertTrue(StrategyManager.match(10004));
        assertFalse(StrategyManager.match(7011));
        assertFalse(StrategyManager.match(50001));
        // The fields belong to the shared singleton, so finally puts them back for anything that
        // runs later.
        try {
            // The two Android ranges give opposite results for the same device.
            config.blackAndroidVersion = "!~20,30~32";
            assertFalse(StrategyManager.match(10004));
            config.blackAndroidVersion = "21~22,30~!";
            assertTrue(StrategyManager.match(10004));
            config.mspVersion = "1~!";
            assertFalse(StrategyManager.match(10004));
            config.mspVersion = "!~!";
            config.blackPluginVersion = "6070106~!";
            assertFalse(StrategyManager.match(10004));
            // A malformed plugin range does not block monitoring: once the model is removed from
            // the black list, match is true again.
            config.blackPluginVersion = "bad";
            config.blackModel.add(Build.MODEL);
            assertFalse(StrategyManager.match(10004));
            config.blackModel.remove(Build.MODEL);
            assertTrue(StrategyManager.match(10004));
            config.enable = false;
            assertFalse(StrategyManager.match(10004));
        } finally {
            config.enable = true;
            config.blackAndroidVersion = "!~!";
            config.blackPluginVersion = "!~!";
        }
    }
}
