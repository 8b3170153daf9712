/*
 * Pins the exact user-agent string returned by Version.userAgent, including its last version
 * segment.
 */
package com.heytap.nearx.okhttp3.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionTest {
    @Test
    public void userAgentNamesTheForkVersion() {
        assertEquals("okhttp/3.12.12.344", Version.userAgent());
    }
}
