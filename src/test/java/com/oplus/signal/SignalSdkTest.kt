/*
 * Drives SignalSdk against a real SignalService built in-process, and checks the results in the
 * service's fields, in the shadow application's started, bound and unbound services, and in
 * Logcat. setUp resets the SDK's static state by reflection and registers the service's binder for
 * the game app's component, so the SDK's binds reach it. Each test calls the SDK through await,
 * which keeps the main looper running until the call finishes.
 */
package com.oplus.signal

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.os.Looper
import com.oplus.log.SignalTree
import com.oplus.signal.util.CoroutineUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class SignalSdkTest {

    private lateinit var app: Application
    private lateinit var service: SignalService

    @Before
    fun setUp() {
        // SignalSdk is a process-wide object: start each test from a fresh process state
        for ((name, value) in listOf("isSupport" to null, "hasInit" to false, "isBind" to false, "iService" to null)) {
            SignalSdk::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        SignalEnvironment.appContext = null
        SignalTree.refreshLog(false, false)
        Timber.uprootAll()
        app = RuntimeEnvironment.getApplication()
        // A bind to this component is answered with this service's binder, so the SDK's calls land
        // in its fields.
        service = Robolectric.buildService(SignalService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.oplus.games", "com.oplus.signal.SignalService"), service.onBind(null))
    }

    private fun installGameApp() {
        // Makes the game app's package visible to the package manager; the first test shows that
        // sendGameInfo returns null and binds nothing while it is missing.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.oplus.games" })
    }

    /** Runs the call off the main thread, as the service connection arrives on the main looper. */
    private fun <T> await(block: suspend () -> T): T {
        var result: Result<T>? = null
        // runCatching holds a failure in the result, so getOrThrow rethrows it on the test thread
        // instead of losing it in the coroutine.
        val job = CoroutineUtils.runInCoroutineScopeJob { result = runCatching { block() } }
        while (!job.isCompleted) {
            // Idling runs the service connection callbacks queued on the main looper, and the
            // short sleep gives the worker time between rounds. A call that never finishes keeps
            // this loop going forever.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!.getOrThrow()
    }

    @Test
    fun sendGameInfoReachesTheGameAppOnlyWhenInstalled() {
        assertNull(await { SignalSdk.sendGameInfo(app, "com.demo.game", "{}") })
        assertNull(service.gameInfo)
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())

        // Resets the SDK again, so the second half starts like a new process, this time with the
        // app installed.
        setUp()
        installGameApp()
        assertEquals(Unit, await { SignalSdk.sendGameInfo(app, "com.demo.game", "{\"fps\":60}") })
        assertEquals("com.demo.game", service.gamePkg)
        assertEquals("{\"fps\":60}", service.gameInfo)
        val bound = shadowOf(app).nextStartedService
        assertEquals(ComponentName("com.oplus.games", "com.oplus.signal.SignalService"), bound.component)
        assertEquals("android.intent.action.SignalSdk", bound.action)
        assertEquals(app.packageName, bound.getStringExtra("package_name"))
    }

    @Test
    fun assistantCallbackSwitchesSignalTreeLogging() {
        installGameApp()
        await { SignalSdk.sendGameInfo(app, "com.demo.game", "{}") }
        assertTrue(service.callbacks.contains(SignalSdk.assistantCallback))

        // The log switch goes from the service through the registered callback into SignalTree;
        // setUp turned logging off, so the entry below exists only because the callback arrived.
        service.changeLogState(true, false)
        Timber.tag("Game").d("on")
        assertEquals("[m] on", ShadowLog.getLogsForTag("Signal->Game").single().msg)

        await { SignalSdk.unregisterAssistantCallback() }
        assertTrue(service.callbacks.isEmpty())
        await { SignalSdk.registerAssistantCallback() }
        assertEquals(setOf(SignalSdk.assistantCallback), service.callbacks)
    }

    @Test
    fun bindUnbindAndRelease() {
        installGameApp()
        await { SignalSdk.sendGameInfo(app, "com.demo.game", "{}") }
        assertTrue(SignalSdk.isBind)
        // A second bind while already bound adds no connection: the count stays at one.
        SignalSdk.bindGameService()
        assertEquals(1, shadowOf(app).boundServiceConnections.size)

        await { SignalSdk.release() }
        assertFalse(SignalSdk.isBind)
        assertTrue(service.callbacks.isEmpty())
        assertEquals(listOf(SignalSdk.connection), shadowOf(app).unboundServiceConnections)
        // Unbinding after release does nothing more: the list still holds the single unbind.
        SignalSdk.unbindService()
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)

        SignalSdk.bindGameService()
        // The new connection is delivered on the main looper, so isBind turns true only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SignalSdk.isBind)
    }

    @Test
    fun gameDockServiceStartsAndStops() {
        SignalEnvironment.appContext = app
        val dock = ComponentName("com.oplus.games", "com.oplus.games.gamedock.GameDockService")
        SignalSdk.startGameDockerService()
        val started = shadowOf(app).nextStartedService
        assertEquals(dock, started.component)
        // getIntExtra falls back to 0, so reading 1 proves that the SDK put the state extra on the
        // intent.
        assertEquals(1, started.getIntExtra("state", 0))
        SignalSdk.stopGameDockerService()
        assertEquals(dock, shadowOf(app).nextStoppedService.component)
    }
}
