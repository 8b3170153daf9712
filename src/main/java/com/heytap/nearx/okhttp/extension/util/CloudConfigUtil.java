/*
 * Works out a region value from two device system properties, and fetches detector settings for a
 * config id as a DetectorEntity. getArea reads the market region property first. It falls back to
 * the user region property only when that read gives an empty string. getDetectorEntity hands a
 * callback to the config result, then waits on a one-count latch that the callback releases.
 */
package com.heytap.nearx.okhttp.extension.util;

import com.heytap.common.i;
import com.heytap.nearx.http.detector.config.DetectorEntity;
import com.heytap.nearx.tangramconfig.a.a;
import com.heytap.nearx.tangramconfig.g_2;
import com.heytap.nearx.tangramconfig.i.c;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 云控配置工具类
 */
public class CloudConfigUtil {

    private static final String REGION_CHINA = "CN";
    private static final String REGION_IN = "IN";
    private static final String KEY_PROP_REGION_MARK = "ro.oppo.regionmark";
    private static final String KEY_PROP_USER_REGION = "persist.sys.oppo.region";

    /**
     * Copies the three fields into a new DetectorEntity; a null input gives null.
     */
    private static DetectorEntity cvtToDetectorEntity(CDetectorEntity entity) {
        if (null != entity) {
            DetectorEntity detectorEntity = new DetectorEntity();
            detectorEntity.copy(entity.maxRecordsNum, entity.updatePeriod, entity.sampleRatio);
            return detectorEntity;
        }
        return null;
    }

    /**
     * For example, an empty market region and a user region of "in" give a.SA, because the match
     * ignores case. If both reads are empty, the result is a.SEA, as it is for any region other
     * than CN or IN.
     */
    public static a getArea(i logger) {
        String region = getMarketRegion(logger);
        logger.b("CloudConfigUtil", "1" + region, null);
        if (region == "" || region.equals("")) {
            region = getUserRegion(logger);
            if (region == "" || region.equals("")) {
                return a.SEA;
            }
        }
        logger.b("CloudConfigUtil", "2" + region, null);
        if (isChinaRegion(region)) {
            return a.CN;
        }
        if (isIndiaRegion(region)) {
            return a.SA;
        }
        return a.SEA;
    }

    // Blocks until the cloud config has delivered the detector entry.
    public static DetectorEntity getDetectorEntity(g_2 sdkConfig, String configId) {
        if (sdkConfig == null) {
            return null;
        }

        final DetectorEntity[] detectorEntity = {null};
        final CountDownLatch latch = new CountDownLatch(1);

        c<List<CDetectorEntity>> groups = sdkConfig.a(IDetectorService.class, configId, 1).getData();
        groups.b(new Function1<List<CDetectorEntity>, Unit>() {
            @Override
            public Unit invoke(List<CDetectorEntity> cloudConfigCtrlEntities) {
                // An entry is kept only when exactly one is delivered; null, empty or longer lists
                // leave the result null. The latch is counted down in every case, so the wait ends
                // after the callback's first run.
                if (cloudConfigCtrlEntities != null && cloudConfigCtrlEntities.size() == 1) {
                    detectorEntity[0] = cvtToDetectorEntity(cloudConfigCtrlEntities.get(0));
                }
                latch.countDown();
                return null;
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns whatever the callback has
            // stored so far, or null if it has not run.
            Thread.currentThread().interrupt();
        }
        return detectorEntity[0];
    }

    /**
     * SystemProperties.get is static, so the receiver passed to invoke is ignored. Any failure,
     * such as the class being absent off Android, leaves the result as the empty string.
     */
    public static String getMarketRegion(i logger) {
        String region = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            region = (String) get.invoke(systemProperties, KEY_PROP_REGION_MARK);
        } catch (Exception e) {
            logger.e("CloudConfigUtil", e.getMessage() != null ? e.getMessage() : e.getLocalizedMessage(), null);
        }
        return region;
    }

    /**
     * Same reflective read as getMarketRegion, but for the user region property.
     */
    public static String getUserRegion(i logger) {
        String region = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            region = (String) get.invoke(systemProperties, KEY_PROP_USER_REGION);
        } catch (Exception e) {
            logger.e("CloudConfigUtil", e.getMessage() != null ? e.getMessage() : e.getLocalizedMessage(), null);
        }
        return region;
    }

    public static boolean isChinaRegion(String region) {
        return REGION_CHINA.equalsIgnoreCase(region);
    }

    public static boolean isIndiaRegion(String region) {
        return REGION_IN.equalsIgnoreCase(region);
    }
}
