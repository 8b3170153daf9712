/*
 * Extracts the decoded path or query of a string with java.net.URI, returning an empty string when
 * parsing fails or the part is absent.
 */
package com.nearme.game.sdk.monitor.util;

import com.nearme.plugin.framework.LogUtils;

import java.net.URI;

public class UrlUtil {

    public static String path(String source) {
        String ans = "";
        try {
            URI uri = new URI(source);
            ans = uri.getPath();
        } catch (Throwable throwable) {
            LogUtils.log("UrlUtil", "path:" + throwable);
        }
        if (ans == null) {
            ans = "";
        }
        return ans;
    }

    public static String query(String source) {
        String ans = "";
        try {
            URI uri = new URI(source);
            ans = uri.getQuery();
        } catch (Throwable throwable) {
            LogUtils.log("UrlUtil", "query:" + throwable);
        }
        if (ans == null) {
            ans = "";
        }
        return ans;
    }
}
