package com.heytap.nearx.okhttp.extension.speed

import com.heytap.common.c.r
import com.heytap.common.i

/**
 * Measures the up and down speed (bytes per second) from the flow that the limited bodies record,
 * once per sample period, and hands each sample to the registered listener. The full speeds that
 * the percentage limits of [speedManager] refer to are taken from it.
 */
class SpeedDetector(
    private val logger: i?,
    @Volatile private var samplePeriod: Long,
    private val speedManager: SpeedManager
) {
    private val defaultPeriod = samplePeriod
    @Volatile private var listener: r? = null
    private var upFlow = 0L
    private var downFlow = 0L
    private var sampleStart = System.currentTimeMillis()
    @Volatile private var upSpeed = 0L
    @Volatile private var downSpeed = 0L

    fun registerSpeedListener(listener: r, sampleMillis: Long): Boolean {
        this.listener = listener
        samplePeriod = sampleMillis
        return true
    }

    fun unregisterSpeedListener() {
        listener = null
        samplePeriod = defaultPeriod
    }

    fun shouldRecordFlow(): Boolean =
        listener != null || speedManager.isDownFlowLimit() || speedManager.isUpFlowLimit()

    fun recordUpFlow(bytes: Long) = record(bytes, 0)

    fun recordDownFlow(bytes: Long) = record(0, bytes)

    @Synchronized
    private fun record(up: Long, down: Long) {
        upFlow += up
        downFlow += down
        val now = System.currentTimeMillis()
        val elapsed = now - sampleStart
        if (elapsed >= samplePeriod && elapsed > 0) {
            upSpeed = upFlow * 1000 / elapsed
            downSpeed = downFlow * 1000 / elapsed
            upFlow = 0
            downFlow = 0
            sampleStart = now
            logger?.b("SpeedDetector", "up $upSpeed B/s, down $downSpeed B/s")
            listener?.a(upSpeed, downSpeed)
        }
    }

    fun getUpSpeed(): Long = upSpeed

    fun getDownSpeed(): Long = downSpeed

    /** Takes the current down speed as the full one. */
    fun updateFullDownSpeed() = speedManager.setFullDownSpeed(downSpeed)

    fun updateFullDownSpeed(fullSpeed: Long) = speedManager.setFullDownSpeed(fullSpeed)

    /** Takes the current up speed as the full one. */
    fun updateFullUpSpeed() = speedManager.setFullUpSpeed(upSpeed)

    fun updateFullUpSpeed(fullSpeed: Long) = speedManager.setFullUpSpeed(fullSpeed)
}
