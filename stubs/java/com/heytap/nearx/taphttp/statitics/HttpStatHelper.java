// Stand-in for the base network SDK's statistics helper: the records it would upload go to its logger.
package com.heytap.nearx.taphttp.statitics;

import com.heytap.common.i;

import java.util.Map;

public class HttpStatHelper {
    private final i logger;

    public HttpStatHelper(i logger) {
        this.logger = logger;
    }

    public i getLogger() {
        return logger;
    }

    public void report(String category, Map<String, String> record) {
        logger.b("HttpStat", category + " " + record);
    }
}
