// Stand-in for the cloud config observable: hands the latest value and every later one to each subscriber.
package com.heytap.nearx.tangramconfig.i;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class c<T> {
    private final List<Function1<? super T, Unit>> subscribers = new CopyOnWriteArrayList<>();
    private volatile T value;
    private volatile boolean hasValue;

    public void b(Function1<? super T, Unit> subscriber) {
        subscribers.add(subscriber);
        if (hasValue) {
            subscriber.invoke(value);
        }
    }

    public void a(T value) {
        this.value = value;
        hasValue = true;
        for (Function1<? super T, Unit> subscriber : subscribers) {
            subscriber.invoke(value);
        }
    }
}
