/*
 * Checks KvOperationRecord's toString: the putCount the test sets prints as 3, and the two
 * untouched counters print their starting value of -1.
 */
package com.kwad.sdk.utils.kv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KvOperationRecordTest {

    @Test
    public void describesItsCounts() {
        KvOperationRecord record = new KvOperationRecord();
        record.putCount = 3;
        assertEquals("KvOperationRecord{putCount=3, getFailedCount=-1, getSuccessCount=-1}", record.toString());
    }
}
