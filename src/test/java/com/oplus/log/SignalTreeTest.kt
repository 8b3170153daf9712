/*
 * Checks two Timber trees by their output: a SignalTree given a process name writes to Logcat
 * under a "Signal->" tag with a prefix, plus a second entry for the error, and a UnitTestTree
 * prints "tag [level] : message" lines to standard output.
 */
package com.oplus.log

import android.util.Log
import com.oplus.cosalog.UnitTestTree
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class SignalTreeTest {

    @After
    fun tearDown() {
        // Timber's forest is static, so trees planted in one test would otherwise also log in the
        // next.
        Timber.uprootAll()
    }

    @Test
    fun signalTreeWritesWithProcessPrefixAndError() {
        SignalTree.refreshLog(true, false)
        Timber.plant(SignalTree("com.demo:feature"))
        Timber.tag("Pay").w(IllegalStateException("boom"), "no %s", "order")
        val logs = ShadowLog.getLogsForTag("Signal->Pay")
        assertEquals(Log.WARN, logs[0].type)
        assertTrue(logs[0].msg.startsWith("[f] no order\n"))
        assertEquals("[f] error - null:boom", logs[1].msg)
    }

    @Test
    fun unitTestTreePrintsPriorityAndTag() {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true))
        try {
            Timber.plant(UnitTestTree())
            Timber.tag("Net").e("down")
            Timber.i("up")
        } finally {
            // Restored in finally so that a failing call cannot leave later tests writing into the
            // buffer.
            System.setOut(old)
        }
        assertEquals("Net [E] : down\nSystem [I] : up\n", out.toString())
    }
}
