/*
 * Checks the helpers in this package: runCatch turning a throw into null, the coroutine helpers
 * running work off the main thread without passing failures on to the caller, and the yes /
 * yesAgain / otherwise chain.
 */
package com.oplus.signal.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class SignalUtilTest {

    @Test
    fun runCatchReturnsValueOrNull() {
        assertEquals(7, runCatch("T", "ok") { 7 })
        assertNull(runCatch("T", "fails") { error("boom") })
    }

    @Test
    fun coroutinesRunOffTheMainThreadAndSurviveFailures() = runBlocking {
        assertTrue(CoroutineUtils.isOnMainThread())
        // The test passes only if this failure stays inside the helper.
        CoroutineUtils.runInCoroutineScope { error("boom") }
        var onMain = true
        CoroutineUtils.runInCoroutineScopeJob { onMain = CoroutineUtils.isOnMainThread() }.join()
        assertFalse(onMain)
    }

    @Test
    fun booleanExtBranches() {
        assertEquals(1, true.yes { 1 }.otherwise { 2 })
        assertEquals(2, false.yes { 1 }.otherwise { 2 })
        // yesAgain's condition is tried only after the first branch did not match; the receiver is
        // false here, so the true condition picks 3. Below, a true receiver keeps 1, and two false
        // conditions fall through to otherwise.
        assertEquals(3, false.yes { 1 }.yesAgain({ true }) { 3 }.otherwise { 2 })
        assertEquals(1, true.yes { 1 }.yesAgain({ false }) { 3 }.otherwise { 2 })
        assertEquals(2, false.yes { 1 }.yesAgain({ false }) { 3 }.otherwise { 2 })
    }
}
