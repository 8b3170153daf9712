/*
 * Checks two CloudConfigUtil helpers under Robolectric. getArea picks an area from the region
 * system properties. getDetectorEntity turns a single pushed CDetectorEntity into a
 * DetectorEntity, filling in defaults for the fields left unset.
 */
package com.heytap.nearx.okhttp.extension.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.heytap.common.i;
import com.heytap.nearx.http.detector.config.DetectorEntity;
import com.heytap.nearx.tangramconfig.a.a;
import com.heytap.nearx.tangramconfig.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CloudConfigUtilTest {

    @Test
    public void areaFromRegionProperties() {
        i logger = new i();
        // With no region properties set, the area is a.SEA.
        assertEquals(a.SEA, CloudConfigUtil.getArea(logger));
        ShadowSystemProperties.override("persist.sys.oppo.region", "in");
        assertEquals(a.SA, CloudConfigUtil.getArea(logger));
        // The regionmark property outranks the region property: once it is set to CN, the area is
        // a.CN even though the region is still "in".
        ShadowSystemProperties.override("ro.oppo.regionmark", "CN");
        assertEquals(a.CN, CloudConfigUtil.getArea(logger));
        ShadowSystemProperties.override("ro.oppo.regionmark", "ID");
        // With regionmark set to ID the area is a.SEA, and the region value "in" no longer decides
        // it.
        assertEquals(a.SEA, CloudConfigUtil.getArea(logger));
    }

    @Test
    public void detectorEntityFromConfig() {
        g_2 cloud = new g_2();
        CDetectorEntity entity = new CDetectorEntity();
        entity.sampleRatio = 3;
        cloud.push("detector", Collections.singletonList(entity));
        DetectorEntity detector = CloudConfigUtil.getDetectorEntity(cloud, "detector");
        // Fields left unset take 1000 records and an update period of 10000, while the sample
        // ratio of 3 is copied across.
        assertEquals(1000, detector.getMaxRecordsNum());
        assertEquals(10000, detector.getUpdatePeriod());
        assertEquals(3, detector.getSampleRatio());

        cloud.push("two", Arrays.asList(entity, entity));
        // A list holding two entries gives null, and so does a null source.
        assertNull(CloudConfigUtil.getDetectorEntity(cloud, "two"));
        assertNull(CloudConfigUtil.getDetectorEntity(null, "detector"));
    }
}
