package com.hn.union.hnu.spg.tool;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class NetTool {
    static {
        CommonDataNative.registerNatives(187);
    }

    public static native void get(final String url, final PostCallback callback);

    public static native void get(final String url, final int connectTimeout, final int readTimeout, final PostCallback callback);

    public static native void get(final String url, final List<Header> headers, final PostCallback callback);

    public static native void getCore(final String url, final List<Header> headers, final int connectTimeout, final int readTimeout, final PostCallback callback);

    public static native void post(final String url, final String time, final List<Header> headers, final PostCallback callback);

    public static native void post(final String url, final String time, final List<Header> headers, final int connectTimeout, final int readTimeout, final PostCallback callback);

    private static native void doPost(final String url, final String time, final List<Header> headers, final int connectTimeout, final int readTimeout, final PostCallback callback);

    public static native void postCommon(String url, String body, PostCallback callback);

    public static native void postCommon(String url, String body, int connectTimeout, int readTimeout, PostCallback callback);

    public static native void postCommon(String url, String body, List<Header> heards, PostCallback callback);

    public static native void appendDefaultSSLConfig() throws NoSuchAlgorithmException, KeyManagementException;

    public static class Header {
        public String headerName;
        public String value;

        static {
            CommonDataNative.registerNatives(168);
        }

        public Header(String headerName, String value) {
            this.headerName = headerName;
            this.value = value;
        }

        @Override
        public native String toString();
    }

    public interface PostCallback {
        void callback(String value);
    }


}
