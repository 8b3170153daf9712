// Stand-in for the OkHttp fork's ConnectionShutdownException.
package com.heytap.nearx.okhttp3.internal.http2;

import java.io.IOException;

public final class ConnectionShutdownException extends IOException {
}
