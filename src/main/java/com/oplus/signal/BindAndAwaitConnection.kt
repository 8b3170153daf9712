/*
 * Suspends the caller after adding its continuation to SignalSdk.connectionWaiters and then
 * starting the bind, so a connection that arrives quickly still finds the waiter; the coroutine
 * resumes only when that waiter is resumed.
 */
package com.oplus.signal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 绑定游戏服务并挂起等待
 */
internal class BindAndAwaitConnection : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        suspendCancellableCoroutine<Unit?> {
            SignalSdk.connectionWaiters.add(it)
            SignalSdk.bindGameService()
        }
    }
}
