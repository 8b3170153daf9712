/*
 * The hostname check that NetTool.appendDefaultSSLConfig installs as the default. It accepts a
 * host only if the host matches an entry of allowedHosts, ignoring case.
 */
package com.hn.union.hnu.spg.tool;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class AllowedHostnameVerifier implements HostnameVerifier {

    /**
     * verify returns true only for hosts listed here, so with no entries it rejects every
     * hostname.
     */
    private String[] allowedHosts = new String[]{};

    static {
        CommonDataNative.registerNatives(39);
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        for (String host : allowedHosts) {
            if (host.equalsIgnoreCase(hostname)) {
                return true;
            }
        }
        return false;
    }

}
