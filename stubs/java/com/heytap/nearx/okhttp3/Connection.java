// Stand-in for the OkHttp fork's Connection: the route a call was sent over.
package com.heytap.nearx.okhttp3;

public interface Connection {
    Route route();
}
