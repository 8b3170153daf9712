/*
 * Robolectric test of how HubbleConfigLogic reads values. It checks the built-in defaults before
 * any config, the values from a pushed HubbleConfigEntity, and the same values from a new
 * instance, which shows that pushed config is persisted and not kept only in the instance.
 */
package com.heytap.nearx.okhttp.extension.hubble.cloudconfig;

import static org.junit.Assert.assertEquals;

import com.heytap.common.i;
import com.heytap.nearx.tangramconfig.g_2;
import com.heytap.nearx.taphttp.core.HeyCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HubbleConfigLogicTest {

    @Test
    public void defaultsThenPushedThenPersistedValues() {
        HeyCenter center = new HeyCenter(RuntimeEnvironment.getApplication(), new i());
        HubbleConfigLogic logic = new HubbleConfigLogic();
        // No cloud config is attached yet, so these are the defaults.
        assertEquals(5, logic.getTimeSliceConfig(center));
        assertEquals(348L, logic.getDnsDelayConfig(center));
        assertEquals(0.2f, logic.getBandWidthConfig(center), 0f);

        g_2 cloud = new g_2();
        logic.setCloudConfigCtrl(cloud, center);
        // The getters below return the entity's arguments in constructor order, from the second
        // argument on.
        cloud.push("HubbleConfig", new HubbleConfigEntity(1, 7, 50, 0.5f, 100, -1, 300, 20));
        assertEquals(7, logic.getTimeSliceConfig(center));
        assertEquals(50, logic.getHubbleCacheMinSize(center));
        assertEquals(0.5f, logic.getBandWidthConfig(center), 0f);
        assertEquals(100L, logic.getDnsDelayConfig(center));
        // A -1 connect delay is not applied, so the earlier default is kept.
        assertEquals(745L, logic.getConnectDelayConfig(center)); // -1 keeps the default
        assertEquals(300L, logic.getHeaderDelayConfig(center));
        assertEquals(20L, logic.getReportIntervalTime(center));

        HubbleConfigLogic restarted = new HubbleConfigLogic();
        // A fresh instance with no cloud attached still sees the pushed values.
        assertEquals(7, restarted.getTimeSliceConfig(center));
        assertEquals(300L, restarted.getHeaderDelayConfig(center));
    }
}
