/*
 * Mutable result filled in step by step by DpManagerImpl. It holds a code from ErrorCode, a
 * message, and the request id made for the Kit call.
 */
package com.ixtavio.mobae.dp.api.params;

/**
 * 跳转 DP 结果代理类</p>
 * 
 */
public class OpenDpResult {
    private int code;
    private String msg;
    /**
     * Set only once the Kit path is reached, so it stays null when the SDK or request checks fail.
     */
    private String dpRequestId;

    public int getCode() {
        return code;
    }

    /**
     * 代表此次请求的 requestId（只有存在 DP 调用流转时才有值）
     *
     * @return dpRequestId
     */
    public String getDpRequestId() {
        return dpRequestId;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDpRequestId(String requestId) {
        dpRequestId = requestId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "OpenDpResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", dpRequestId='" + dpRequestId + '\'' +
                '}';
    }
}
