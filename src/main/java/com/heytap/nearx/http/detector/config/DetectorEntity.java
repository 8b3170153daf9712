package com.heytap.nearx.http.detector.config;

/**
 * Network detector settings: how many records to keep, the update period (ms) and the sample ratio.
 */
public class DetectorEntity {
    private int maxRecordsNum;
    private int updatePeriod;
    private int sampleRatio;

    public void copy(int maxRecordsNum, int updatePeriod, int sampleRatio) {
        this.maxRecordsNum = maxRecordsNum;
        this.updatePeriod = updatePeriod;
        this.sampleRatio = sampleRatio;
    }

    public int getMaxRecordsNum() {
        return maxRecordsNum;
    }

    public int getUpdatePeriod() {
        return updatePeriod;
    }

    public int getSampleRatio() {
        return sampleRatio;
    }
}
