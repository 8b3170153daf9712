/*
 * Holds back API requests whose codes appear in a fixed list until the remote plugin service is
 * ready, then either replays them or fails them all. filterRequest caches such requests by code.
 * For the first request into an empty cache, it also starts a main-thread timer chain: retry
 * binding, check the connection, then wait for initialization. flushRequestAfterInitSuccess
 * cancels the chain and replays the cache on an executor, one code at a time.
 * flushRequestAfterInitFailure, or a timer chain that runs out, fails every cached callback; both
 * paths drain the shared cache map while holding flushLock.
 */
package com.nearme.game.sdk;

import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.ApiRequest;
import com.nearme.game.sdk.common.util.GCExecutor;
import com.nearme.game.sdk.common.util.MainThreadHandler;
import com.nearme.game.sdk.monitor.MonitorCallback;
import com.nearme.plugin.framework.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 在插件初始化没有完成之前，需要对部分命令进行缓存
 * 若PluginService未完成初始化，则过滤特定业务命令
 * 在特定条件下重新连接Remote Service并再次检查其服务是否初始化
 */
class GCApiRequestHelper {

    private static final String TAG = "GCApiRequestHelper";

    /**
     * The field is static, yet every constructor call refills it; its order sets the order in
     * which cached codes are replayed.
     */
    private static List<Integer> mRequestFilterWhiteList;

    //重新bindService，之后检查服务连接状态
    private static final int MESSAGE_RETRY_BIND_SERVICE = 1;
    //检查ApiService是否已连接，未连接则回调所有缓存请求失败
    private static final int MESSAGE_WAIT_FOR_CHECK_SERVICE_STATE = 2;
    //等待初始化完成，若仍未flush缓存请求则回调所有缓存请求失败
    private static final int MESSAGE_WAIT_FOR_FLUSH_REQUEST = 3;

    /**
     * Delay in milliseconds before a rebind is retried, and again before the connection is
     * rechecked.
     */
    private static final Long MESSAGE_WAIT_SERVICE_CONNECT_TIME = 1000L;
    /**
     * Milliseconds allowed for a connected service to finish initializing before the cached
     * requests are failed.
     */
    private static final Long MESSAGE_WAIT_SERVICE_INIT_TIME = 5000L;

    private Boolean hasRetryBindService = false;
    /**
     * Set once a successful flush starts; the last timer step fails the cache only while this is
     * still false.
     */
    private Boolean hasFlushCalled = false;

    private final Object flushLock = new Object();

    GCInternal mInternal;
    private Handler mHandler;
    private GCExecutor mExecutor;
    /**
     * Keyed by request code; each list keeps its callers in arrival order.
     */
    private Map<Integer, List<Pair<ApiRequest, ApiCallback>>> mRequestCache;

    GCApiRequestHelper(GCInternal internal, final Callback callback) {
        mInternal = internal;

        mRequestFilterWhiteList = new ArrayList<>();
        mRequestFilterWhiteList.add(10004);
        mRequestFilterWhiteList.add(7012);
        mRequestFilterWhiteList.add(7011);
        mRequestFilterWhiteList.add(41013);
        mRequestFilterWhiteList.add(40002);
        mRequestFilterWhiteList.add(7017);
        mRequestFilterWhiteList.add(7016);

        mRequestCache = new HashMap<>();
        mHandler = new MainThreadHandler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                final Boolean hasApiServiceConnected = mInternal.hasApiServiceConnected();

                // The retry-bind step fires 1 s after the first cached request. If the service is
                // already connected, it waits 5 s for initialization. Otherwise it asks the
                // callback to rebind and checks again 1 s later. At that check, a missing
                // connection fails the cache, and a present one starts the same 5 s wait.
                switch (msg.what) {
                    case MESSAGE_RETRY_BIND_SERVICE:
                        LogUtils.log(TAG, "handleMessage - MESSAGE_RETRY_BIND_SERVICE,hasApiServiceConnected:"
                                + hasApiServiceConnected);
                        if (hasApiServiceConnected) {
                            sendEmptyMessageDelayed(MESSAGE_WAIT_FOR_FLUSH_REQUEST, MESSAGE_WAIT_SERVICE_INIT_TIME);
                        } else {
                            callback.executeRetryBindApiService();
                            sendEmptyMessageDelayed(MESSAGE_WAIT_FOR_CHECK_SERVICE_STATE, MESSAGE_WAIT_SERVICE_CONNECT_TIME);
                            hasRetryBindService = true;
                        }
                        break;
                    case MESSAGE_WAIT_FOR_CHECK_SERVICE_STATE:
                        LogUtils.log(TAG, "handleMessage - MESSAGE_WAIT_FOR_CHECK_SERVICE_STATE,hasApiServiceConnected:"
                                + hasApiServiceConnected);
                        if (hasApiServiceConnected) {
                            sendEmptyMessageDelayed(MESSAGE_WAIT_FOR_FLUSH_REQUEST, MESSAGE_WAIT_SERVICE_INIT_TIME);
                        } else {
                            flushRequestAfterInitFailure("Failed to connect with ApiService");
                        }
                        break;
                    case MESSAGE_WAIT_FOR_FLUSH_REQUEST:
                        LogUtils.log(TAG, "handleMessage - MESSAGE_WAIT_FOR_FLUSH_REQUEST");
                        if (!hasFlushCalled) {
                            flushRequestAfterInitFailure("ApiService did not complete initialization..");
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        mExecutor = new GCExecutor();
    }

    /**
     * Returns true when the request was cached and must not be sent now; codes outside the list
     * return false and are left to the caller.
     */
    Boolean filterRequest(ApiRequest apiRequest, ApiCallback callback) {
        int requestCode = apiRequest.requestCode;
        if (mRequestFilterWhiteList.contains(requestCode)) {
            LogUtils.log(TAG, "PluginService has not completed initialization,filter command:" +
                    requestCode + ",cached size:" + mRequestCache.size());
            // Only the request that finds the cache empty starts the timer chain, and later ones
            // wait on that same chain; once a failure flush empties the cache, the next cached
            // request starts a new chain.
            if (mRequestCache.isEmpty()) {
                mHandler.sendEmptyMessageDelayed(MESSAGE_RETRY_BIND_SERVICE, MESSAGE_WAIT_SERVICE_CONNECT_TIME);
            }
            List<Pair<ApiRequest, ApiCallback>> requestCache = mRequestCache.get(requestCode);
            if (requestCache == null) {
                requestCache = new ArrayList<>();
            }
            requestCache.add(new Pair<>(apiRequest, callback));
            mRequestCache.put(requestCode, requestCache);

            return true;
        }

        return false;
    }

    /**
     * Marks the flush as called and cancels pending timer steps before replaying on the executor,
     * so that no later check fails the cached requests.
     */
    void flushRequestAfterInitSuccess() {
        hasFlushCalled = true;
        removeAllCheckTask();
        Runnable sendRequestOneByOneRunnable = () -> {
            synchronized (flushLock) {
                if (mRequestCache.size() == 0) {
                    LogUtils.log(TAG, "no cached request start..");
                    return;
                }
                LogUtils.log(TAG, "flushRequestAfterInitSuccess() start..");
                sendRequestOneByOne(0, mRequestCache);
            }
        };
        mExecutor.execute(sendRequestOneByOneRunnable);
    }

    private void removeAllCheckTask() {
        mHandler.removeMessages(MESSAGE_RETRY_BIND_SERVICE);
        mHandler.removeMessages(MESSAGE_WAIT_FOR_CHECK_SERVICE_STATE);
        mHandler.removeMessages(MESSAGE_WAIT_FOR_FLUSH_REQUEST);
    }

    /**
     * Walks the code list by index: it removes that code's list from the map, sends only the first
     * request, and passes the single result to every cached callback for that code. It then moves
     * to index + 1 from inside the result callback; codes with nothing cached are skipped at once,
     * and the walk ends when the map is empty. With 7012 cached twice and 7017 once, index 0 is
     * skipped, index 1 answers both 7012 callers, indexes 2 to 4 are skipped, and index 5 sends
     * 7017.
     */
    private void sendRequestOneByOne(final int index, final Map<Integer, List<Pair<ApiRequest, ApiCallback>>> requestMap) {
        if (requestMap.isEmpty()) {
            return;
        }

        final List<Pair<ApiRequest, ApiCallback>> requestList =
                requestMap.remove(mRequestFilterWhiteList.get(index));
        if (requestList != null && !requestList.isEmpty()) {
            final ApiRequest request = requestList.get(0).first;
            LogUtils.log(TAG, "sendRequestOneByOne() ApiRequest.code:" + request.requestCode);
            ApiCallback apiCallbackWrapper = new ApiCallback() {
                @Override
                public void onSuccess(String resultMsg) {
                    LogUtils.log(TAG, "---->onSuccess() ApiRequest.code:" + request.requestCode + ",resultMsg:" + resultMsg);
                    try {
                        for (Pair<ApiRequest, ApiCallback> pairs : requestList) {
                            if (pairs.second != null) {
                                pairs.second.onSuccess(resultMsg);
                            }
                        }
                        sendRequestOneByOne(index + 1, requestMap);
                    } catch (Throwable e) {
                        LogUtils.error(TAG, "onSuccess() occur an error, msg:" + e.getMessage());
                    }
                }

                @Override
                public void onFailure(String resultMsg, int resultCode) {
                    LogUtils.log(TAG, "---->onFailure() ApiRequest.code:" + request.requestCode +
                            ",resultCode:" + resultCode + ",resultMsg:" + resultMsg);
                    try {
                        for (Pair<ApiRequest, ApiCallback> pairs : requestList) {
                            if (pairs.second != null) {
                                pairs.second.onFailure(resultMsg, resultCode);
                            }
                        }
                        sendRequestOneByOne(index + 1, requestMap);
                    } catch (Throwable e) {
                        LogUtils.error(TAG, "onFailure() occur an error, msg:" + e.getMessage());
                    }
                }
            };
            mInternal.sendApiRequestToRemoteService(request, apiCallbackWrapper);
        } else {
            LogUtils.log(TAG, "sendRequestOneByOne()::" +
                    mRequestFilterWhiteList.get(index) + "request null");
            sendRequestOneByOne(index + 1, requestMap);
        }
    }

    //异步回调所有请求failure
    void flushRequestAfterInitFailure(final String failedReason) {
        // Runs on the main-thread handler rather than the executor, and takes the same lock as the
        // success replay.
        Runnable callbackFailureRunnable = () -> {
            synchronized (flushLock) {
                LogUtils.log(TAG, "flushRequestAfterInitFailure() start..");
                Set<Integer> cacheKeys = mRequestCache.keySet();
                notifyAllApiRequest(failedReason, cacheKeys);
                LogUtils.log(TAG, "flushRequestAfterInitFailure() finish..");
            }
        };
        mHandler.post(callbackFailureRunnable);
    }

    private void notifyAllApiRequest(String failedReason, Set<Integer> cacheKeys) {
        // iterate over a copy, entries are removed from the cache inside the loop
        for (Integer index : new ArrayList<>(cacheKeys)) {
            List<Pair<ApiRequest, ApiCallback>> apiPairList = mRequestCache.remove(index);
            if (apiPairList != null) {
                for (Pair<ApiRequest, ApiCallback> apiPair : apiPairList) {
                    ApiRequest request = apiPair.first;
                    ApiCallback callback = apiPair.second;
                    if (callback == null) {
                        continue;
                    }
                    // Each callback is wrapped in MonitorCallback and failed with the given reason
                    // and code 1010; null callbacks are skipped, and each code's list is removed
                    // from the cache as it is processed.
                    new MonitorCallback(mInternal.mContext, request.requestCode, callback).onFailure
                            (failedReason, 1010);
                }
            }
        }
    }

    interface Callback {
        void executeRetryBindApiService();
    }
}
