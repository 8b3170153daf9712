// Stand-in for the base network SDK's HTTP DNS timeouts (connect, read, write, in milliseconds).
package com.heytap.httpdns.c;

public class c {
    private final long connectTimeout;
    private final long readTimeout;
    private final long writeTimeout;

    public c(long connectTimeout, long readTimeout, long writeTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    public long a() {
        return connectTimeout;
    }

    public long b() {
        return readTimeout;
    }

    public long c() {
        return writeTimeout;
    }
}
