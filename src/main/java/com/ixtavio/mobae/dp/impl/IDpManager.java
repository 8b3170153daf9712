package com.ixtavio.mobae.dp.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.mobae.dp.api.params.IOpenDpListener;
import com.ixtavio.mobae.dp.api.params.OpenDpRequest;
import com.ixtavio.mobae.dp.api.params.OpenDpResult;

import java.util.Map;

import org.json.JSONObject;

/**
 * DpManager interface</p>
 *
 */
public interface IDpManager {
    /**
     * 模块方通过此接口获取 clientTokenSupportInfo。
     *
     * @return ClientTokenSupportInfo
     */
    Map<String, JSONObject> getClientTokenSupportInfo();

    /**
     * 跳转到 DP
     *
     * @param openDpRequest 包含了 deeplink url、代理 id 及 clientTokenSupportInfo 参数。
     * @return OpenDpResult 跳转结果
     */
    OpenDpResult openDeepLink(@NonNull final OpenDpRequest openDpRequest);

    /**
     * 异步接口。
     *
     * @param listener 异步 返回接口
     */
    void openDeepLink(@NonNull final OpenDpRequest openDpRequest, @Nullable final IOpenDpListener listener);
}
