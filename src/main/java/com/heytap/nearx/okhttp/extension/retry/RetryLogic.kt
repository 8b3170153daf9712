/*
 * Maps a host to a retry count using a list pushed from cloud configuration.
 */
package com.heytap.nearx.okhttp.extension.retry

import com.heytap.nearx.tangramconfig.g_2

internal class RetryLogic {
    @Volatile
    private var hasInit = false
    private var list: List<RetryEntity>? = null

    /**
     * @return 0:未配置该 host 或次数小于0
     * 1:对应数值格式异常 case
     * 2:最大重试次数是2
     */
    fun isRetry(host: String): Int {
        // The first entry whose retryUrl equals host decides; a null list or no match gives 0.
        list?.forEach { entity ->
            if (entity.retryUrl == host) {
                return try {
                    entity.retryCount.toInt().let {
                        // Counts above 2 are capped: "5" gives 2, "-1" gives 0 and "abc" gives 1.
                        when (it) {
                            in 0..2 -> it
                            in 2..Int.MAX_VALUE -> 2
                            else -> 0
                        }
                    }

                } catch (e: Exception) {
                    1
                }
            }
        }
        return 0
    }

    fun setCloudConfigCtrl(cloudConfigCtrl: g_2) {
        // Only the first call subscribes, and any later call is ignored whatever controller it
        // passes.
        if (hasInit) return
        synchronized(this@RetryLogic) {
            if (hasInit) return
            hasInit = true
        }
        cloudConfigCtrl.b(RetryUpdate::class.java).urlOb.b {
            // Each update replaces the whole list.
            list = it
        }
    }


}
