/*
 * Checks that RetryLogic gives the retry count set for an exact host, kept within 0 to 2, once
 * entries are pushed under the RetryUpdate class name.
 */
package com.heytap.nearx.okhttp.extension.retry;

import static org.junit.Assert.assertEquals;

import com.heytap.nearx.tangramconfig.g_2;

import org.junit.Test;

import java.util.Arrays;

public class RetryLogicTest {

    @Test
    public void retryCountOfExactHostClampedToTwo() {
        RetryLogic logic = RetryLogicCache.INSTANCE.get("product");
        assertEquals(0, logic.isRetry("a.com"));
        g_2 cloud = new g_2();
        logic.setCloudConfigCtrl(cloud);
        cloud.push(RetryUpdate.class.getName(), Arrays.asList(new RetryEntity("a.com", "1"),
                new RetryEntity("b.com", "7"), new RetryEntity("c.com", "-3"), new RetryEntity("d.com", "two")));
        assertEquals(1, logic.isRetry("a.com"));
        // Matching is on the exact host only, so a subdomain of a listed host gets 0.
        assertEquals(0, logic.isRetry("www.a.com"));
        // 7 is capped to 2 and -3 is raised to 0.
        assertEquals(2, logic.isRetry("b.com"));
        assertEquals(0, logic.isRetry("c.com"));
        // A value that is not a number gives 1, unlike an unlisted host, which gives 0.
        assertEquals(1, logic.isRetry("d.com"));
    }
}
