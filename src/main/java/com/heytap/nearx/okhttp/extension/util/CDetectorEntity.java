/*
 * Holds three detector settings, tagged with FieldIndex positions 1 to 3. Their defaults are 1000
 * records, a period of 10000 and a sample ratio of zero.
 */
package com.heytap.nearx.okhttp.extension.util;

import com.heytap.nearx.tangramconfig.anotation.FieldIndex;

/**
 * 云控配置项对象
 */
public class CDetectorEntity {
    @FieldIndex(index = 1)
    public int maxRecordsNum = 1000;
    @FieldIndex(index = 2)
    public int updatePeriod = 10 * 1000; // 10s
    @FieldIndex(index = 3)
    public int sampleRatio = 0;

    public int getMaxRecordsNum() {
        return maxRecordsNum;
    }

    public int getSampleRatio() {
        return sampleRatio;
    }

    public int getUpdatePeriod() {
        return updatePeriod;
    }
}
