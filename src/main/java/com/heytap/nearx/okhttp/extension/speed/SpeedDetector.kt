package com.heytap.nearx.okhttp.extension.speed

import com.heytap.common.c.r
import com.heytap.common.i

/**
 * Measures the up and down speed (bytes per second) from the flow that the limited bodies record,
 * once per sample period, and hands each sample to the registered listener. A sample becomes the
 * full speed that the percentage limits of [speedManager] refer to where none is set.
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
            speedManager.takeFullSpeeds(upSpeed, downSpeed)
            listener?.a(upSpeed, downSpeed)
        }
    }

    fun getUpSpeed(): Long = upSpeed

    fun getDownSpeed(): Long = downSpeed

    /** Clears the full down speed: the next sample measured becomes it. */
    fun updateFullDownSpeed() = speedManager.setFullDownSpeed(0)

    fun updateFullDownSpeed(fullSpeed: Long) = speedManager.setFullDownSpeed(fullSpeed)

    /** Clears the full up speed: the next sample measured becomes it. */
    fun updateFullUpSpeed() = speedManager.setFullUpSpeed(0)

    fun updateFullUpSpeed(fullSpeed: Long) = speedManager.setFullUpSpeed(fullSpeed)
}
