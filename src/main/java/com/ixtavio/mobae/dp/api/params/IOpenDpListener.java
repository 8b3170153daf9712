package com.ixtavio.mobae.dp.api.params;

/**
 * 异步打开 DP 回调</p>
 *
 */
public interface IOpenDpListener {
    /**
     * 调用结果
     */
    void onResult(OpenDpResult response);
}
