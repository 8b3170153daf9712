/*
 * Connects the app to a signal service in another package through a bound AIDL interface and
 * forwards game info over it. Public suspend calls such as sendGameInfo first store the app
 * context once, then decide and cache whether the service is supported, then go through
 * checkConnection. checkConnection binds on demand and waits up to IPC_TIME_OUT ms before running
 * the given call. onServiceConnected stores the interface and server version, registers the log
 * callback, sets isBind and wakes every waiting continuation, while a disconnect clears the
 * interface and the flag. The dock service helpers are separate start and stop intents that wait
 * for nothing.
 */
package com.oplus.signal

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import com.oplus.log.SignalLog
import com.oplus.log.SignalTree
import com.oplus.signal.export.IAssistantCallback
import com.oplus.signal.export.ISignalInterface
import com.oplus.signal.util.runCatch
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withTimeoutOrNull

object SignalSdk {

    const val TAG = "SignalSdk"

    private const val action = "android.intent.action.SignalSdk"

    private const val targetPkg = "com.oplus.games"

    private const val serviceComponent = "com.oplus.signal.SignalService"

    private const val KEY_PKG = "package_name"

    private const val KEY_CLIENT_VERSION = "aidl_version"

    private const val VALUE_CLIENT_VERSION = 1

    private const val IPC_TIME_OUT = 5000L

    /**
     * Set in onServiceConnected and nulled in onServiceDisconnected.
     */
    internal var iService: ISignalInterface? = null

    @Volatile
    internal var isBind = false

    @Volatile
    private var hasInit = false

    /**
     * Null means support is not decided yet, so the next initSupport checks again. False makes
     * every checkConnection return null without binding.
     */
    private var isSupport: Boolean? = null

    private var serverVersionCode = 0

    /**
     * Every onServiceConnected resumes these continuations and then clears the list. Iteration
     * runs on a snapshot, so a waiter added during the loop is not resumed, but clear still
     * removes it.
     */
    internal val connectionWaiters = CopyOnWriteArrayList<CancellableContinuation<Unit?>>()

    internal val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // isBind becomes true only if all three steps succeed. If registerAssistantCallback
            // throws, iService stays set while isBind stays false.
            runCatching {
                iService = ISignalInterface.Stub.asInterface(service)
                // A null interface gives a version of 1.
                serverVersionCode = iService?.serverVersionCode ?: 1
                iService?.registerAssistantCallback(assistantCallback)
                isBind = true
            }.also {
                SignalLog.i(TAG, "onServiceConnected $it, serverVersionCode: $serverVersionCode")
                connectionWaiters.forEach { continuation ->
                    if (continuation.isActive) {
                        // a failed connection wakes the waiters with null
                        continuation.resumeWith(if (it.isSuccess) it else Result.success(null))
                    }
                }
                connectionWaiters.clear()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            SignalLog.i(TAG, "onServiceDisconnected")
            isBind = false
            iService = null
        }
    }

    internal val assistantCallback = object : IAssistantCallback.Stub() {
        override fun onLogStateChange(isQELogOn: Boolean, isQELogOnMTK: Boolean) {
            Log.i(TAG, "onLogStateChange isQELogOn: $isQELogOn, isQELogOnMTK: $isQELogOnMTK")
            SignalTree.refreshLog(isQELogOn, isQELogOnMTK)
        }
    }

    /**
     * Returns early when already bound. The bind result (Boolean, or null without a context) and
     * any thrown exception end up only in the log line.
     */
    fun bindGameService() {
        Log.d(TAG, "bindGameService isBind: $isBind")
        if (isBind) {
            return
        }
        val intent = Intent().apply {
            component = ComponentName(targetPkg, serviceComponent)
            action = SignalSdk.action
            val bundle = Bundle().apply {
                putString(KEY_PKG, SignalEnvironment.appContext?.packageName ?: "")
                putInt(KEY_CLIENT_VERSION, VALUE_CLIENT_VERSION)
            }
            putExtras(bundle)
        }
        val score = runCatching {
            SignalEnvironment.appContext?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
        SignalLog.i(TAG, "bindGameService score: $score")
    }

    fun unbindService() {
        SignalLog.i(TAG, "unbindService isBind: $isBind")
        if (!isBind) {
            return
        }
        runCatch(TAG, "unbindService",
            UnbindServiceCall
        )
    }

    /**
     * Returns null at once when support is known to be false. When already bound it runs the call
     * directly; otherwise it binds and waits, and withTimeoutOrNull yields null once the 5000 ms
     * elapse.
     */
    private suspend fun <T> checkConnection(doOnBind: () -> T?): T? {
        SignalLog.i(TAG, "constructConnection isBind: $isBind")
        if (isSupport == false) {
            SignalLog.w(TAG, "checkConnection isSupport is false!")
            return null
        }
        if (isBind) {
            return tryDoOnBind(doOnBind)
        } else {
            val score = withTimeoutOrNull(IPC_TIME_OUT, BindAndAwaitConnection())
            SignalLog.i(TAG, "constructConnection score: $score, isBind: $isBind")
            // If the timeout elapsed but the connection arrived meanwhile, isBind is true and the
            // call still runs.
            if (score == null && !isBind) {
                SignalLog.e(TAG, "bind game signal service timeout!")
                return null
            }
            return tryDoOnBind(doOnBind)
        }
    }

    /**
     * Any exception from the call becomes null, so callers cannot tell a failed call from a call
     * that returned null.
     */
    private fun <T> tryDoOnBind(doOnBind: () -> T?): T? {
        return try {
            doOnBind()
        } catch (e: Exception) {
            SignalLog.e(TAG, "constructConnection tryDoOnBind error.", e)
            null
        }
    }

    /**
     * 发送游戏信息
     */
    suspend fun sendGameInfo(context: Context, gamePkg: String, json: String): Unit? {
        // init must come before initSupport because the support check reads
        // SignalEnvironment.appContext.
        SignalLog.i(TAG, "sendGameInfo $gamePkg, json: $json")
        init(context)
        initSupport()
        return checkConnection(SafeSendGameInfoCall(gamePkg, json))
    }

    /**
     * 释放资源
     */
    suspend fun release() {
        // Unregistering goes through the live connection, so it has to run before unbindService.
        SignalLog.i(TAG, "release isBind: $isBind")
        if (!isBind) return

        unregisterAssistantCallback()
        unbindService()
    }

    /**
     * 注册日志callback
     */
    suspend fun registerAssistantCallback() {
        checkConnection(SafeRegisterAssistantCallbackCall)
    }

    /**
     * 注销日志callback
     */
    suspend fun unregisterAssistantCallback() {
        checkConnection(SafeUnregisterAssistantCallbackCall)
    }

    fun startGameDockerService() {
        Log.d(TAG, "startGameDockerService")
        val intent = Intent().apply {
            component = ComponentName("com.oplus.games", "com.oplus.games.gamedock.GameDockService")
            action = "oplus.intent.action.GameDockService"
            val bundle = Bundle().apply {
                putString("package_name", SignalEnvironment.appContext?.packageName ?: "")
                putInt("state", 1)
            }
            putExtras(bundle)
        }
        val score = runCatching {
            SignalEnvironment.appContext?.startService(intent)
        }
        SignalLog.i(TAG, "bindGameService score: $score")
    }

    /**
     * Builds the same intent as startGameDockerService but passes it to stopService.
     */
    fun stopGameDockerService() {
        Log.d(TAG, "stopGameDockerService")
        val intent = Intent().apply {
            component = ComponentName("com.oplus.games", "com.oplus.games.gamedock.GameDockService")
            action = "oplus.intent.action.GameDockService"
            val bundle = Bundle().apply {
                putString("package_name", SignalEnvironment.appContext?.packageName ?: "")
                putInt("state", 1)
            }
            putExtras(bundle)
        }
        val score = runCatching {
            SignalEnvironment.appContext?.stopService(intent)
        }
        SignalLog.i(TAG, "bindGameService score: $score")
    }

    /**
     * Only the first context is kept; later calls ignore theirs.
     */
    private fun init(context: Context) {
        if (hasInit) {
            return
        }
        SignalEnvironment.appContext = context
        context.packageName.also {
            SignalLog.initLog(it)
        }
        hasInit = true
    }

    /**
     * getPackageInfo throws when the target package is missing, which maps to false, as does a
     * null context.
     */
    private fun isInstallAssApk(context: Context?): Boolean {
        var localPackageInfo: PackageInfo? = null
        try {
            if (context != null) {
                localPackageInfo = context.packageManager?.getPackageInfo(targetPkg, 0)
            }
        } catch (e: Exception) {
            SignalLog.e(TAG, "isInstallAccApk Exception:$e")
            return false
        }
        if (localPackageInfo == null) return false
        return true
    }

    /**
     * If the target package is missing, isSupport becomes false and later calls skip binding. If
     * the package is installed, the support call's result is cached. When that result is null, for
     * example after a bind timeout, isSupport stays null and this returns true, so the next call
     * checks again.
     */
    private suspend fun initSupport(): Boolean {
        return isSupport ?: run {
            val installAssApk = isInstallAssApk(SignalEnvironment.appContext)
            isSupport =
                if (installAssApk) checkConnection(SafeIsSupportCall) else false
            SignalLog.i(TAG, "isSupport $isSupport, installAssApk: $installAssApk")
            isSupport ?: true
        }
    }
}
