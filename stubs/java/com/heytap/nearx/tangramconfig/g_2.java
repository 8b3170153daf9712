// Stand-in for the cloud config service: config services whose streams a test or run pushes values into.
package com.heytap.nearx.tangramconfig;

import com.heytap.nearx.tangramconfig.anotation.Config;
import com.heytap.nearx.tangramconfig.i.c;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class g_2 {
    private final Map<String, c<Object>> streams = new ConcurrentHashMap<>();

    /** The service for the config code its {@link Config} names (else its class name). */
    public <T> T b(Class<T> service) {
        Config config = service.getAnnotation(Config.class);
        return a(service, config != null ? config.configCode() : service.getName(), 1);
    }

    /** The service whose every stream is the one of configId. */
    public <T> T a(Class<T> service, final String configId, int version) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return configId;
                        default:
                            return stream(configId);
                    }
                }));
    }

    /** Hands a new value of configId to its subscribers. */
    public void push(String configId, Object value) {
        stream(configId).a(value);
    }

    private c<Object> stream(String configId) {
        return streams.computeIfAbsent(configId, key -> new c<>());
    }
}
