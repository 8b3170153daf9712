package com.heytap.nearx.tangramconfig.stat

import com.heytap.nearx.tangramconfig.bean.ConfigTrace
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the queries of each config and whether they gave a result.
 */
object QueryStat {

    private val counts = ConcurrentHashMap<String, AtomicInteger>()

    @JvmStatic
    fun report(configTrace: ConfigTrace, hit: String) {
        counts.getOrPut("${configTrace.configId}:$hit") { AtomicInteger() }.incrementAndGet()
    }
}
