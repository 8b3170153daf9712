package com.hn.union.hnu.spg.tool;

import android.os.Handler;
import android.os.Looper;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.util.List;

/**
 * A thread for one request started by NetTool.doPost. Its run method sends body through
 * NetTool.request and hands the result to the main thread through a ThreadResultRunnable. Because
 * request treats a null body as a GET, a null body here sends a GET.
 */
class RequestThread extends Thread{
    final String url;
    final int connectTimeout;
    final int readTimeout;
    final List headers;
    final String body;
    final NetTool.PostCallback callback;

    static {
        CommonDataNative.registerNatives(32);
    }

    RequestThread(String url, int connectTimeout, int readTimeout, List headers, String body, NetTool.PostCallback callback) {

        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.headers = headers;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        // This blocks only this thread, for up to the connect and read timeouts.
        String result = NetTool.request(url, headers, body, connectTimeout, readTimeout);
        new Handler(Looper.getMainLooper()).post(new ThreadResultRunnable(this, result));
    }
}
