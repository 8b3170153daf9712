package com.heytap.nearx.tangramconfig.observable

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A stream of values with errors on the side. Values emitted go to every subscriber; a source is
 * asked on each subscribe and its value goes to the new subscriber alone (a derived stream connects
 * upstream once), and dispose runs the disposal action once and drops the subscribers.
 */
class ConfigObservable<T> private constructor(
    private val source: ObservableSource<T>,
    private val onDispose: () -> Unit
) {

    private class Subscriber<T>(val onNext: (T) -> Unit, val onError: (Throwable) -> Unit)

    private val subscribers = CopyOnWriteArrayList<Subscriber<T>>()

    @Volatile
    private var disposed = false

    @JvmOverloads
    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit = {}) {
        val subscriber = Subscriber(onNext, onError).also { subscribers.add(it) }
        source.subscribe { if (!disposed) subscriber.onNext(it) }
    }

    fun emit(value: T) {
        if (disposed) {
            return
        }
        for (subscriber in subscribers) {
            subscriber.onNext(value)
        }
    }

    fun onError(e: Throwable) {
        for (subscriber in subscribers) {
            subscriber.onError(e)
        }
    }

    fun dispose() {
        if (!disposed) {
            disposed = true
            subscribers.clear()
            onDispose()
        }
    }

    /** Hands each value on through the executor. */
    fun observeOn(executor: Executor): ConfigObservable<T> {
        lateinit var next: ConfigObservable<T>
        next = create(object : ObservableSource<T> {
            private val connected = AtomicBoolean(false)

            override fun subscribe(subscriber: (T) -> Unit) {
                if (connected.compareAndSet(false, true)) this@ConfigObservable.subscribe({ value -> executor.execute { next.emit(value) } }, { next.onError(it) })
            }
        }, { dispose() })
        return next
    }

    /** Hands on what transform makes of each value; a null is not handed on. */
    fun <R> map(transform: (T) -> R?): ConfigObservable<R> {
        lateinit var next: ConfigObservable<R>
        next = create(object : ObservableSource<R> {
            private val connected = AtomicBoolean(false)

            override fun subscribe(subscriber: (R) -> Unit) {
                if (connected.compareAndSet(false, true)) this@ConfigObservable.subscribe({ value -> transform(value)?.let { next.emit(it) } }, { next.onError(it) })
            }
        }, { dispose() })
        return next
    }

    companion object {
        @JvmStatic
        fun <T> create(source: ObservableSource<T>, onDispose: () -> Unit): ConfigObservable<T> =
            ConfigObservable(source, onDispose)
    }
}
