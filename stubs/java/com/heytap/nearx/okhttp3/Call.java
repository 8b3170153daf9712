// Stand-in for the OkHttp fork's Call (com.heytap.nearx.okhttp3): a request ready to run.
package com.heytap.nearx.okhttp3;

import java.io.IOException;

public interface Call {
    Request request();

    Response execute() throws IOException;
}
