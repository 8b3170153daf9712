// Stand-in for the base network SDK's service centre: its context and logger, and a lookup of registered services.
package com.heytap.nearx.taphttp.core;

import android.content.Context;

import com.heytap.common.i;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HeyCenter {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private final Context context;
    private final i logger;

    public HeyCenter(Context context, i logger) {
        this.context = context;
        this.logger = logger;
    }

    public Context getContext() {
        return context;
    }

    public i getLogger() {
        return logger;
    }

    public static <T> void regService(Class<T> clazz, T service) {
        SERVICES.put(clazz, service);
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(SERVICES.get(clazz));
    }
}
