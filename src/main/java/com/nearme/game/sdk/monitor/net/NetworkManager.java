/*
 * Sends monitoring HTTP requests one at a time on a single background daemon thread, paced by the
 * configured per-minute rate. addRequest queues a task that runs doRequest, which opens the
 * connection, lets HeaderWrapper add headers, writes the body for POST and passes the status to
 * handleCallback, which reads the reply through readContent. Any throwable along the way is logged
 * and reported to the callback as code -1 by notifyOnErr. The pacing sleep runs on the worker
 * thread, so it delays every task queued behind it.
 */
package com.nearme.game.sdk.monitor.net;

import android.content.Context;

import com.nearme.game.sdk.monitor.net.request.Request;
import com.nearme.game.sdk.monitor.net.request.TrackRequest;
import com.nearme.game.sdk.monitor.strategy.SdkMonitorConfig;
import com.nearme.plugin.framework.LogUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetworkManager {

    private static final long ONE_MINUTE = 60 * 1000;

    /**
     * One worker with a 200-slot queue; when the queue is full, DiscardOldestPolicy drops the
     * longest-waiting task, so a burst beyond 200 loses the earliest pending reports rather than
     * the newest.
     */
    private static final ExecutorService executors = new ThreadPoolExecutor(1,
            1, 10, TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(200), r -> {
                    Thread t = new Thread(r, "TalmeRelNetworkManager-" + Thread.activeCount());
                    t.setDaemon(true);
                    return t;
                }, new ThreadPoolExecutor.DiscardOldestPolicy());

    private static final LinkedBlockingQueue<TrackRequest> requestQueue = new LinkedBlockingQueue<TrackRequest>(100);

    public static void addRequest(Context context, Request request) {
        executors.submit(() -> {
            LogUtils.log("NetworkManager", "addRequest()");
            try {
                long start = System.currentTimeMillis();

                doRequest(context, request);

                long duration = System.currentTimeMillis() - start;

                long speed = SdkMonitorConfig.getInstance().speed;

                // Target spacing is one minute divided by speed, minus the time the request took;
                // e.g. speed 60 gives 1000 ms, so a 300 ms request sleeps 700 ms, holding the
                // single worker to about speed requests per minute.
                long sleep = ONE_MINUTE / speed - duration;

                // Gaps under 50 ms, including negative ones after slow requests, are not slept.
                if (sleep >= 50) {
                    Thread.sleep(sleep);
                }

            } catch (Throwable e) {
                LogUtils.log("NetworkManager", "doReport err:" + e);
                // Reached by URL, I/O and timeout failures from doRequest, and also by an
                // interrupted sleep after the request itself already completed.
                notifyOnErr(request, e);
            }
        });
    }

    private static void notifyOnErr(Request request, Throwable e) {
        Request.Callback callback = request.callback();
        if (callback != null) {
            try {
                // -1 marks a local failure, distinct from any HTTP status; a throwing callback is
                // only logged so the worker keeps running.
                callback.onResponse(-1, "err:" + e);
            } catch (Throwable ex) {
                LogUtils.log("NetworkManager", "notifyOnErr:" + ex);
            }
        }
    }

    private static void doRequest(Context context, Request request) throws IOException {
        URL url = new URL(request.url());
        LogUtils.log("NetworkManager", "doReport(),before request," + request.body());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(request.method());
        connection.setReadTimeout(10 * 1000);
        connection.setConnectTimeout(10 * 1000);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        connection.setRequestProperty("Accept", "application/json");

        new HeaderWrapper().fillHeader(context, connection, request.headers, request.url());

        // getOutputStream already opens the connection, so for POST the later connect() call has
        // no further effect.
        if (request.method().equalsIgnoreCase("POST")) {
            connection.setDoOutput(true);
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            try {
                byte[] body = request.bodyBytes();
                dos.write(body, 0, body.length);
            } catch (Throwable e) {
                try {dos.close();} catch (Throwable e1) {}
                throw e;
            }
            dos.close();
        }

        long start = System.currentTimeMillis();
        connection.connect();
        int responseCode = connection.getResponseCode();

        LogUtils.log("NetworkManager", "doReport(),after request:" +
                responseCode + "," + (System.currentTimeMillis() - start) + "," + request.url());

        handleCallback(request, responseCode, connection, start);

        connection.disconnect();
    }

    private static void handleCallback(Request request, int responseCode,
                                       HttpURLConnection connection, long start) {
        Request.Callback callback = request.callback();
        if (callback == null) {
            return;
        }

        // The reply is read before branching; for 4xx/5xx statuses getInputStream throws and
        // readContent returns an empty buffer.
        StringBuffer sb = readContent(connection);

        try {
            if (responseCode == HttpURLConnection.HTTP_OK) {
                callback.onResponse(responseCode, sb.toString());
            } else {
                // Any status other than 200, including other 2xx codes, gets a generic message
                // naming the URL instead of the reply.
                callback.onResponse(responseCode, "net err:" + request.url());
            }
        } catch (Throwable e) {
            LogUtils.log("NetworkManager", "handleCallback:" + e);
        }
    }

    private static StringBuffer readContent(HttpURLConnection connection) {
        StringBuffer sb = new StringBuffer();
        try {
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            String tmp;
            try {
                while ((tmp = in.readLine()) != null) {
                    sb.append(tmp);
                }
            } catch (Throwable e) {
                try {in.close();} catch (Throwable e1) {}
                throw e;
            }
            in.close();
            LogUtils.log("NetworkManager", "response:" + sb);
        } catch (IOException e) {
            LogUtils.log("NetworkManager", "err:" + e);
        }

        return sb;
    }
}
