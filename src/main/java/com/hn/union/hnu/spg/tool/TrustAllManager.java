package com.hn.union.hnu.spg.tool;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The X509TrustManager installed by NetTool.appendDefaultSSLConfig. Both checks return without
 * throwing, so every client and server certificate chain is accepted, and it lists no accepted
 * issuers.
 */
class TrustAllManager implements X509TrustManager {
    static {
        CommonDataNative.registerNatives(37);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, never null.
        return new X509Certificate[0];
    }
}
