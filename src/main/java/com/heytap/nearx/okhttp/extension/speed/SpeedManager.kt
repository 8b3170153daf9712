package com.heytap.nearx.okhttp.extension.speed

/**
 * Up and down speed limits. A limit is a fixed upper bound (bytes per second), or a percentage of
 * the full speed that [SpeedDetector] measured, never below the lower bound. Each limited read or
 * write is held back until the bytes it passed fit in the limit.
 */
class SpeedManager {

    @Volatile private var downLimit = 1.0
    @Volatile private var downSpeed = 0L
    @Volatile private var minDownSpeed = 0L
    @Volatile private var fullDownSpeed = 0L
    @Volatile private var upLimit = 1.0
    @Volatile private var upSpeed = 0L
    @Volatile private var minUpSpeed = 0L
    @Volatile private var fullUpSpeed = 0L

    private val readStart = ThreadLocal<Long>()
    private val writeStart = ThreadLocal<Long>()

    fun setDownLimit(percent: Double) { downLimit = percent }
    fun setDownSpeed(speed: Long) { downSpeed = speed }
    fun setMinDownSpeed(speed: Long) { minDownSpeed = speed }
    fun setFullDownSpeed(speed: Long) { fullDownSpeed = speed }
    fun setUpLimit(percent: Double) { upLimit = percent }
    fun setUpSpeed(speed: Long) { upSpeed = speed }
    fun setMinUpSpeed(speed: Long) { minUpSpeed = speed }
    fun setFullUpSpeed(speed: Long) { fullUpSpeed = speed }

    /** Takes a measured sample as the full speed where none is set. */
    fun takeFullSpeeds(up: Long, down: Long) {
        if (fullUpSpeed == 0L) fullUpSpeed = up
        if (fullDownSpeed == 0L) fullDownSpeed = down
    }

    fun isDownFlowLimit(): Boolean = downSpeed > 0 || downLimit < 1.0

    fun isUpFlowLimit(): Boolean = upSpeed > 0 || upLimit < 1.0

    /** The down limit in bytes per second, 0 for none. */
    fun downSpeedLimit(): Long = limit(downSpeed, downLimit, fullDownSpeed, minDownSpeed)

    /** The up limit in bytes per second, 0 for none. */
    fun upSpeedLimit(): Long = limit(upSpeed, upLimit, fullUpSpeed, minUpSpeed)

    private fun limit(bound: Long, percent: Double, full: Long, min: Long): Long = when {
        bound > 0 -> bound
        percent < 1.0 && full > 0 -> maxOf((full * percent).toLong(), min)
        else -> 0
    }

    fun beforeRead() { readStart.set(System.currentTimeMillis()) }

    fun afterRead(currentSpeed: Long, bytes: Long) { hold(readStart, downSpeedLimit(), bytes) }

    fun beforeWrite() { writeStart.set(System.currentTimeMillis()) }

    fun afterWritten(currentSpeed: Long, bytes: Long) { hold(writeStart, upSpeedLimit(), bytes) }

    /** Sleeps until [bytes] since [start] fit in [limit] (the measured speed the callers pass is not needed). */
    private fun hold(start: ThreadLocal<Long>, limit: Long, bytes: Long) {
        if (limit <= 0) return
        val wait = bytes * 1000 / limit - (System.currentTimeMillis() - (start.get() ?: 0L))
        if (wait > 0) Thread.sleep(wait)
    }
}
