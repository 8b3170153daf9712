// Stand-in for the OkHttp fork's Route, with the fork's retryCount.
package com.heytap.nearx.okhttp3;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    final Proxy proxy;
    final InetSocketAddress inetSocketAddress;
    public int retryCount;

    public Route(Proxy proxy, InetSocketAddress inetSocketAddress) {
        this.proxy = proxy;
        this.inetSocketAddress = inetSocketAddress;
    }

    public Proxy proxy() {
        return proxy;
    }

    public InetSocketAddress socketAddress() {
        return inetSocketAddress;
    }

    @Override
    public boolean equals(Object other) {
        // Only the proxy and socket address are compared, while OkHttp's Route also holds an
        // Address and compares it.
        return other instanceof Route && ((Route) other).proxy.equals(proxy)
                && ((Route) other).inetSocketAddress.equals(inetSocketAddress);
    }

    @Override
    public int hashCode() {
        return 31 * proxy.hashCode() + inetSocketAddress.hashCode();
    }
}
