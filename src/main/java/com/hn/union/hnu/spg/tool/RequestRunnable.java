package com.hn.union.hnu.spg.tool;

import android.os.Handler;
import android.os.Looper;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.util.List;

/**
 * Runs one GET started by NetTool.getCore. On its worker thread it calls NetTool.request with a
 * null body, which makes the request a GET. It then posts the result to the main looper inside a
 * RunnableResultRunnable, so the callback runs on the main thread, not on the worker.
 */
class RequestRunnable implements Runnable {

    final String url;
    final int connectTimeout;
    final int readTimeout;
    final List headers;
    final NetTool.PostCallback callback;

    static {
        CommonDataNative.registerNatives(35);
    }

    RequestRunnable(String url, int connectTimeout, int readTimeout, List headers, NetTool.PostCallback callback) {
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        String result = NetTool.request(url, headers, null, connectTimeout, readTimeout);
        // The main looper always exists in an app process, so this Handler can be made from any
        // worker thread.
        new Handler(Looper.getMainLooper()).post(new RunnableResultRunnable(this, result));
    }
}
