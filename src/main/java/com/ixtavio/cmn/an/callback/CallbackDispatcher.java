/*
 * Forwards completion, value and result callbacks to the listeners given at construction, running
 * each listener call as a task on the supplied executor instead of on the caller's thread. Each
 * callback method checks only its own listener, so any listener may be null and that callback is
 * then dropped without touching the executor.
 */
package com.ixtavio.cmn.an.callback;

import java.util.concurrent.Executor;

import com.ixtavio.cmn.an.callback.listener.CompletionListener;
import com.ixtavio.cmn.an.callback.listener.ResultListener;
import com.ixtavio.cmn.an.callback.listener.ValueListener;

/**
 * 实现{@link CompletionListener,ValueListener,ResultListener}接口，进行参数回调分发。
 * <pre>
 *      参数回调在指定的线程池中执行；
 * </pre>
 *
 */
public final class CallbackDispatcher<T, K> implements CompletionListener, ValueListener<K>, ResultListener<T> {
    
    /**
     * Must be non-null whenever at least one listener is set, because every callback whose
     * listener is non-null calls execute on it.
     */
    private Executor executor;
    private CompletionListener completionListener;
    private ResultListener<T> resultListener;
    private ValueListener<K> valueListener;

    /**
     * 构造函数，定义了当前CallbackDispatcher采用的线程池以及各种功能结果回调。
     * @param executor 采用的线程池。
     * @param completionListener 完成回调。
     * @param resultListener 结果回调。
     * @param valueListener 结果值回调。
     */
    public  CallbackDispatcher(Executor executor,CompletionListener completionListener,ResultListener<T> resultListener,ValueListener<K> valueListener) {
        this.executor=executor;
        this.completionListener=completionListener;
        this.resultListener=resultListener;
        this.valueListener=valueListener;
    }

    @Override
    public void onComplete() {
        if(this.completionListener!=null){
            // The caller returns once the task is handed over; the listener's thread and the order
            // of calls depend on the executor, e.g. a single-thread executor runs them in
            // submission order.
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    completionListener.onComplete();
                }
            });
        }

    }

    @Override
    public void onValue(final K value) {
        // The value is final so the anonymous Runnable can capture it, and the listener receives
        // the same reference passed here.
        if(this.valueListener!=null){
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    valueListener.onValue(value);
                }
            });
        }
    }

    @Override
    public void onResult(final T result) {
        if(this.resultListener!=null){
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    resultListener.onResult(result);
                }
            });
        }
    }
}
