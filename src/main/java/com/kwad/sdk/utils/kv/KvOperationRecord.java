/*
 * Holds per-store counts of puts and of successful and failed gets, each starting at -1, and
 * prints all three in toString.
 */
package com.kwad.sdk.utils.kv;

/**
 * KV操作统计信息
 */
public class KvOperationRecord extends com.kwad.sdk.commercial.model.BaseRecord {
    /**
     * put次数
     */
    public int putCount = -1;

    /**
     * get失败次数
     */
    public int getFailedCount = -1;

    /**
     * get成功次数
     */
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        return "KvOperationRecord{"
                + "putCount=" + putCount
                + ", getFailedCount=" + getFailedCount
                + ", getSuccessCount=" + getSuccessCount
                + '}';
    }
}
