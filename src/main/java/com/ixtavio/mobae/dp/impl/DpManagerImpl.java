/*
 * Does the work behind DpManager and InterDpManger, which share this singleton. openDeepLink first
 * checks that SdkManager is initialized and that the request has a URL. It then hands the request
 * to the Kit module via DpModuleManager. If that fails and needLaunch is set, it falls back to
 * DeepLinkLauncher with the raw URL. Each outcome, including a thrown error, becomes an
 * OpenDpResult code rather than an exception, and each return path logs the request, the result
 * and the elapsed time. getClientTokenSupportInfo puts the supported auth version codes under the
 * key cm.dp.
 */
package com.ixtavio.mobae.dp.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.msp.opos.sv.api.MSPSvSDK;
import com.heytap.msp.opos.sv.dp.api.DpModuleManager;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.threadpool.ThreadPoolTool;
import com.ixtavio.mobae.base.impl.core.utils.KitController;
import com.ixtavio.mobae.base.impl.core.utils.RequestIdGenerator;
import com.ixtavio.mobae.base.impl.core.utils.SdkManager;
import com.ixtavio.mobae.dp.api.params.ErrorCode;
import com.ixtavio.mobae.dp.impl.utils.DeepLinkLauncher;
import com.ixtavio.mobae.dp.api.params.IOpenDpListener;
import com.ixtavio.mobae.dp.api.params.OpenDpRequest;
import com.ixtavio.mobae.dp.api.params.OpenDpResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * deepLink 跳转管理类
 *
 */
public class DpManagerImpl implements IDpManager, IInterDpManager {
    private static final String TAG = "DpManagerImpl";
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DpManagerImpl sInstance = null;

    public static DpManagerImpl getInstance() {
        if (sInstance == null) {
            synchronized (DpManagerImpl.class) {
                if (sInstance == null) {
                    sInstance = new DpManagerImpl();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Map<String, JSONObject> getClientTokenSupportInfo() {
        // A fresh map on each call. It stays empty when the SDK is not initialized or the version
        // lookup throws, so callers get an empty map rather than null.
        Map<String, JSONObject> resultMap = new HashMap();
        if (!SdkManager.getInstance().isInit()) {
            LogTool.warn(TAG, "please init first");
            return resultMap;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("versionCode", MSPSvSDK.getInstance().getSupportAuthVerCodeList(SdkManager.getInstance().getContext()));
            resultMap.put("cm.dp", jsonObject);
        } catch (Throwable e) {
            LogTool.warn(TAG, "getClientTokenSupportInfo", e);
        }
        LogTool.debug(TAG, "getClientTokenSupportInfo", resultMap);
        return resultMap;
    }

    @Override
    public OpenDpResult openDeepLink(@NonNull final OpenDpRequest request) {
        return this.openDeepLink(request, true);
    }

    @Override
    public OpenDpResult openDeepLink(@NonNull final OpenDpRequest request, boolean needLaunch) {
        // Start time for the costTime value that logOpenDeepLink writes on every return path.
        long timeMillis = System.currentTimeMillis();
        OpenDpResult openDpResult = new OpenDpResult();
        // Default code in case a step throws before a specific code is set; the catch block sets
        // it again together with the exception message.
        openDpResult.setCode(ErrorCode.ERROR_CODE_UNKNOWN);
        try {
            // sdk 是否初始化
            if (!checkSdkReady(openDpResult)) {
                logOpenDeepLink(request, openDpResult, timeMillis);
                return openDpResult;
            }
            // 请求是否合法
            if (!checkRequest(request, openDpResult)) {
                logOpenDeepLink(request, openDpResult, timeMillis);
                return openDpResult;
            }
            boolean success = false;
            // 使用 Kit 方式打开
            if (tryOpenDpByKit(request, openDpResult)) {
                success = true;
                LogTool.debug(TAG, "openDeepLink success By Kit");
            } else {
                // 尝试通用跳转
                if (needLaunch) {
                    // Reached only when the Kit attempt fails. With needLaunch false, success
                    // stays false and the code becomes ERROR_CODE_EXECUTE_FAILED.
                    success = DeepLinkLauncher.launch(SdkManager.getInstance().getContext(), request.deepLinkUrl);
                }
            }
            if (success) {
                openDpResult.setCode(ErrorCode.SUCCESS);
                openDpResult.setMsg("success");
            } else {
                openDpResult.setCode(ErrorCode.ERROR_CODE_EXECUTE_FAILED);
                openDpResult.setMsg("execute failed");
            }
        } catch (Throwable e) {
            LogTool.warn(TAG, "openDeepLink", e);
            openDpResult.setCode(ErrorCode.ERROR_CODE_UNKNOWN);
            openDpResult.setMsg(e.getMessage());
        }
        logOpenDeepLink(request, openDpResult, timeMillis);
        return openDpResult;
    }

    @Override
    public void openDeepLink(@NonNull final OpenDpRequest request, @Nullable final IOpenDpListener listener) {
        // Runs the blocking overload with needLaunch true on a pool thread. The listener, if
        // given, is called on that thread; with a null listener the link is still opened and the
        // result is dropped.
        ThreadPoolTool.getExecutor().execute(() -> {
            OpenDpResult response = openDeepLink(request);
            if (listener != null) {
                listener.onResult(response);
            }
        });
    }

    // 打开方式 ①：使用 dp 仓 Kit 打开
    private boolean tryOpenDpByKit(@NonNull OpenDpRequest request, OpenDpResult result) {
        boolean success = false;
        try {
            // prepare runs before every Kit call. Any throw from here on is caught and counted as
            // a Kit failure, so the launch fallback can still run.
            KitController.getInstance().prepare();
            DeepLinkRequest deepLinkRequest = new DeepLinkRequest();
            deepLinkRequest.setDeepLinkUrl(request.deepLinkUrl);
            deepLinkRequest.setReqId(request.reqId);
            deepLinkRequest.setTokenInfo(request.tokenInfo);
            String dpRequestId = RequestIdGenerator.generate();
            deepLinkRequest.setDpRequestId(dpRequestId);
            // Stored in the result before executeDeepLink runs, so getDpRequestId has a value even
            // when that call fails or throws.
            result.setDpRequestId(dpRequestId);

            DeepLinkResult deepLinkResult = DpModuleManager.getInstance().executeDeepLink(SdkManager.getInstance().getContext(), deepLinkRequest);
            LogTool.debug(TAG, "tryOpenDpByKit deepLinkResult", deepLinkResult);
            // A null result or any code other than ErrorCode.SUCCESS counts as a Kit failure.
            if (deepLinkResult != null && deepLinkResult.getCode() == ErrorCode.SUCCESS) {
                success = true;
            }
        } catch (Throwable e) {
            LogTool.warn(TAG, "tryOpenDpByKit", e);
        }
        return success;
    }

    private boolean checkSdkReady(OpenDpResult result) {
        if (!SdkManager.getInstance().isInit()) {
            result.setCode(ErrorCode.ERROR_CODE_SDK_NOT_INIT);
            result.setMsg("SDK not init");
            return false;
        }
        return true;
    }

    private boolean checkRequest(OpenDpRequest request, OpenDpResult result) {
        // Runs after the SDK check, so an uninitialized SDK reports ERROR_CODE_SDK_NOT_INIT even
        // for a null request.
        if (request == null) {
            result.setCode(ErrorCode.ERROR_CODE_REQUEST_PARAMS_IS_NULL);
            result.setMsg("openDpRequest cannot be null");
            return false;
        } else if (TextUtils.isEmpty(request.deepLinkUrl)) {
            result.setCode(ErrorCode.ERROR_CODE_DP_IS_EMPTY);
            result.setMsg("deepLinkUrl cannot be null");
            return false;
        }
        return true;
    }

    private void logOpenDeepLink(OpenDpRequest openDpRequest, OpenDpResult openDpResult, long timeMillis) {
        LogTool.debug(TAG, "openDeepLink openDpRequest", openDpRequest, "openDpResult", openDpResult, "costTime" + (System.currentTimeMillis() - timeMillis));
    }
}
