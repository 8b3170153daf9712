/*
 * After each call completes, passes the response's alt-svc header to Http3Upgrade so the host's
 * HTTP/3 entry follows what the server last advertised.
 */
package com.heytap.nearx.okhttp3.internal.http3

import com.heytap.nearx.okhttp3.Interceptor
import com.heytap.nearx.okhttp3.OkHttpClient
import com.heytap.nearx.okhttp3.Protocol
import com.heytap.nearx.okhttp3.Response

import java.io.IOException

const val ALT_SVC = "alt-svc"

class Http3UpgradeInterceptor(
    client: OkHttpClient
): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val domain = chain.request().url.host()

        val finalResponse = chain.proceed(chain.request())

        if (domain != null) {
            // Responses already carried over HTTP/3 leave the host's entry unchanged.
            if (finalResponse.protocol() != Protocol.HTTP_3) {
                Http3Upgrade.upgrade(domain, finalResponse.header(ALT_SVC))
            }
        }

        return finalResponse
    }
}
