package com.heytap.mspsdk;

import com.heytap.mspsdk.core.MspCore;
import com.heytap.mspsdk.exception.MspSdkException;
import com.heytap.mspsdk.util.ClientBundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Entry of the MSP SDK.
 */
public class MspSdk {

    /**
     * Wraps a bridge client in a proxy of its interfaces that attaches the common bundle before each
     * call. The SDK must be initialised (MspCore holds a context), else MspSdkException.
     */
    public static Object apiProxy(final Object client) {
        if (MspCore.getInstance().getContext() == null) {
            throw new MspSdkException("MspCore not initialised");
        }
        return Proxy.newProxyInstance(client.getClass().getClassLoader(), client.getClass().getInterfaces(),
                (proxy, method, args) -> {
                    ClientBundle.attachCommonBundle(client, null);
                    try {
                        return method.invoke(client, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
