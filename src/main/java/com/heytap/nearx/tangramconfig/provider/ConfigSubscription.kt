/*
 * Turns state changes of one config into a stream of query results. A ConfigObservable emits the
 * config code, and query maps each emission to a result loaded through the adapter, on the
 * TaskRunner scheduler. Emissions come from two places: the source's subscribe, which fires at
 * once when the current state already allows it, and onStateChanged, which fires on later changes.
 * The subscribed flag records that an emission happened, so a local-first config fires its
 * first-load event only once. Disposing the observable removes this object as a state listener.
 */
package com.heytap.nearx.tangramconfig.provider

import com.heytap.nearx.tangramconfig.CloudConfig
import com.heytap.nearx.tangramconfig.bean.ConfigState
import com.heytap.nearx.tangramconfig.bean.QueryParams
import com.heytap.nearx.tangramconfig.observable.ConfigObservable
import com.heytap.nearx.tangramconfig.observable.ConfigObserver
import com.heytap.nearx.tangramconfig.observable.ObservableSource
import com.heytap.nearx.tangramconfig.observable.TaskRunner
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal class ConfigSubscription<T>(private val cloudConfig: CloudConfig, configCode: String) :
    ConfigSubscriptionBase<T>(cloudConfig, configCode), ConfigObserver, Function1<Int, Unit> {

    /**
     * Set by emit; in local-first mode it stops onStateChanged from firing a second first-load
     * event.
     */
    private val subscribed = AtomicBoolean(false)
    private val configTrace = cloudConfig.traceOf(configCode)

    private val observable: ConfigObservable<String> = ConfigObservable.create(object : ObservableSource<String> {

        // Runs when a subscriber attaches: local-first configs fire if already loaded or failed,
        // others only if already changed or failed, and otherwise the subscriber waits for
        // onStateChanged.
        override fun subscribe(subscriber: (String) -> Unit) {
            val state = configTrace.state
            if (cloudConfig.isLocalFirst()) {
                if (ConfigState.isLoaded(state) || ConfigState.isFailed(state)) {
                    emit("onConfigSubscribed, fireEvent user localResult ${configTrace.stateDescription()}")
                }

            } else if (ConfigState.isChanged(state) || ConfigState.isFailed(state)) {
                emit("onConfigSubscribed, fireEvent with netResult $state")
            } else {
                cloudConfig.logger.debug(this@ConfigSubscription.tag(), "onConfigSubscribed, wait for Init ...")
            }
        }
    }, {
        configTrace.removeStateListener(this@ConfigSubscription)
        cloudConfig.logger.debug(this@ConfigSubscription.tag(), "onDisposed, unregister current observable ... ")
    })

    private fun emit(msg: String) {
        observable.emit(configCode())
        subscribed.set(true)
        cloudConfig.logger.debug(this@ConfigSubscription.tag(), msg)
    }

    override fun <R : Any> query(
        queryParams: QueryParams,
        adapter: ResultAdapter
    ): R {
        // Registered before the stream is returned, so state changes reach onStateChanged through
        // invoke.
        configTrace.addStateListener(this)
        return observable
            .observeOn(TaskRunner.scheduler())
            .map {
                var backValue: Any? = loadResult(queryParams, adapter)
                // A null result, or a File with an empty name, is reported through onError; in the
                // file case the emitted value also becomes null.
                if (backValue == null) {
                    onError(IllegalStateException("未匹配到符合条件的数据"))
                } else if (backValue is File && backValue.name.isNullOrEmpty()) {
                    onError(IllegalStateException("未匹配到符合条件的文件"))
                    backValue = null
                }
                backValue
            } as R
    }

    fun onStateChanged(state: Int) {
        // A changed state always fires. Otherwise only a local-first config that has not fired yet
        // may fire: once its state is loaded while no update check runs, or once it has failed.
        val msg = if (ConfigState.isChanged(state) || configTrace.isStateChanged(state)) {
            "onConfigChanged, fireEvent with state: ${configTrace.stateDescription()}..."
        } else {
            if (!cloudConfig.isLocalFirst() || subscribed.get()) {
                cloudConfig.logger.debug(
                    this@ConfigSubscription.tag(),
                    "onConfigStateChanged,  needn't fireEvent, state: ${configTrace.stateDescription()}"
                )
                return
            }

            if (ConfigState.isLoaded(state) && !cloudConfig.isCheckingUpdate()) {
                "onConfigLoaded, fireEvent for first time, state: ${configTrace.stateDescription()}"
            } else if (ConfigState.isFailed(state)) {
                "onConfigFailed, fireEvent for first time, state: ${configTrace.errorDescription(true)}"
            } else {
                cloudConfig.logger.debug(
                    this@ConfigSubscription.tag(),
                    "onConfigStateChanged,  need not fireEvent, state: ${configTrace.stateDescription()}"
                )
                return
            }
        }
        emit(msg)
    }

    /**
     * Entry point as the Function1 handed to addStateListener.
     */
    override fun invoke(p1: Int) {
        this@ConfigSubscription.onStateChanged(p1)
    }

    override fun onError(e: Throwable) {
        observable.onError(e)
    }
}
