/*
 * Validates speed-limit settings and writes them into the shared SpeedManager, and keeps a
 * SpeedDetector built over that same manager for speed listeners and baseline speeds. Each
 * direction can be limited either as a fraction of a baseline speed or by absolute lower and upper
 * bounds. The two modes overwrite each other: a percent setter clears the absolute cap to 0, and
 * an upper-bound setter resets the percent to 1.0, so the most recent call decides which one is in
 * effect.
 */
package com.heytap.nearx.okhttp.extension.speed

import com.heytap.common.c.r
import java.util.concurrent.TimeUnit

class SpeedDispatcher(internal val speedManager: SpeedManager) {

    /**
     * Only stored and returned by the two enableSpeedLimit overloads; nothing else in this class
     * reads it.
     */
    private var enableSpeedLimit = false

    /**
     * Public, so callers can reach the detector that registerSpeedListener and the percent setters
     * update.
     */
    val speedDetector = SpeedDetector(null, 1L, speedManager)

    fun enableSpeedLimit(enable: Boolean) {
        this.enableSpeedLimit = enable
    }

    fun enableSpeedLimit(): Boolean {
        return this.enableSpeedLimit
    }

    /**
     * 注册网速监听
     * @param listener 抓取实时网速变化
     * @param sampleRatio 采样率
     * @param timeUnit [sampleRatio] 的时间单位
     */
    fun registerSpeedListener(
        listener: r,
        sampleRatio: Int,
        timeUnit: TimeUnit): Boolean {
        // Rejected before conversion, so zero or negative ratios never reach the detector.
        if (sampleRatio <= 0) throw IllegalArgumentException("sample ratio must larger than 0")
        // TimeUnit.convert truncates, so 2 SECONDS gives 2000 ms but 500 MICROSECONDS gives 0 ms,
        // and that 0 is what the detector receives.
        val millis = TimeUnit.MILLISECONDS.convert(sampleRatio.toLong(), timeUnit)
        return speedDetector.registerSpeedListener(listener, millis)
    }

    fun unregisterSpeedListener() {
        speedDetector.unregisterSpeedListener()
    }

    /**
     * 设置下行限速策略
     * @param percent 百分比，0－1
     */
    fun setDownSpeedLimit(percent: Double) {
        // The accepted range is (0, 1]: 0.5 and 1.0 pass, while 0 and 1.5 throw.
        if (percent <= 0 || percent > 1) throw IllegalArgumentException("Percentage must be between 0~1")
        speedManager.setDownLimit(percent)
        // 重置下行速度上限
        speedManager.setDownSpeed(0)
        // 重置基础下行网速
        speedDetector.updateFullDownSpeed()
    }

    /**
     * 设置下行限速策略
     * @param percent 百分比，0－1
     * @param baseFullDownSpeed 记录基础下行网速,单位[Bytes]
     */
    fun setDownSpeedLimit(percent: Double, baseFullDownSpeed: Long) {
        // Same as the overload above, except that the detector is given the caller's baseline
        // instead of refreshing it on its own.
        if (percent <= 0 || percent > 1) throw IllegalArgumentException("Percentage must be between 0~1")
        speedManager.setDownLimit(percent)
        // 重置下行速度上限
        speedManager.setDownSpeed(0)
        // 重置基础下行网速
        speedDetector.updateFullDownSpeed(baseFullDownSpeed)
    }

    /**
     * 设置下行限速策略
     * @param speed 网速下限,单位[Bytes]
     */
    fun setDownSpeedLowerBound(speed: Long) {
        // Unlike the upper-bound setters, zero is rejected here.
        if (speed <= 0) throw IllegalArgumentException("speed must be lager than 0")
        speedManager.setMinDownSpeed(speed)
    }

    /**
     * 设置下行限速策略
     * @param speed 网速的上限，单位[Bytes]
     */
    fun setDownSpeedUpperBound(speed: Long) {
        // Zero passes this check, and 0 is also the value the percent setters use to clear the
        // cap.
        if (speed < 0) throw IllegalArgumentException("speed must be lager than 0")
        speedManager.setDownSpeed(speed)
        // 设置百分比
        speedManager.setDownLimit(1.0)
    }

    /**
     * 设置上行限速策略
     * @param percent 百分比，0－1
     */
    fun setUpSpeedLimit(percent: Double) {
        // Mirrors setDownSpeedLimit(percent) for upload: it sets the percent, clears the absolute
        // cap, then refreshes the detector's upload baseline.
        if (percent <= 0 || percent > 1) throw IllegalArgumentException("Percentage must be between 0~1")
        speedManager.setUpLimit(percent)
        speedManager.setUpSpeed(0)
        speedDetector.updateFullUpSpeed()
    }

    /**
     * 设置上行限速策略
     * @param percent 百分比，0－1
     * @param baseFullUpSpeed 基础上行网速,单位[Bytes]
     */
    fun setUpSpeedLimit(percent: Double, baseFullUpSpeed: Long) {
        if (percent <= 0 || percent > 1) throw IllegalArgumentException("Percentage must be between 0~1")
        speedManager.setUpLimit(percent)
        speedManager.setUpSpeed(0)
        speedDetector.updateFullUpSpeed(baseFullUpSpeed)
    }

    /**
     * 设置上行限速策略
     * @param speed 网速下限,单位[Bytes]
     */
    fun setUpSpeedLowerBound(speed: Long) {
        // A lower bound must be strictly positive.
        if (speed <= 0) throw IllegalArgumentException("speed must be lager than 0")
        speedManager.setMinUpSpeed(speed)
    }

    /**
     * 设置上行限速策略
     * @param speed 网速的上限，单位[Bytes]
     */
    fun setUpSpeedUpperBound(speed: Long) {
        // Zero is allowed here; the percent is then forced to 1.0 so that the absolute cap
        // replaces any earlier fractional limit.
        if (speed < 0) throw IllegalArgumentException("speed must be lager than 0")
        speedManager.setUpSpeed(speed)
        speedManager.setUpLimit(1.0)
    }

}
