/*
 * Runs a blocking HTTP call for a tangramconfig request and wraps the response in a d. The URL is
 * built from the request's a() and c(), and its header map becomes the OkHttp headers. The client
 * is built lazily and shared by every call on this handler. After the call, the target IP is
 * written into the request's d() map, which is returned as resFile.
 */
package com.heytap.nearx.okhttp.extension.request

import com.heytap.common.c.j
import com.heytap.common.f.a
import com.heytap.common.g.e
import com.heytap.httpdns.c.c
import com.heytap.nearx.okhttp.extension.util.RequestExtFunc
import com.heytap.nearx.okhttp.extension.util.toHeaders
import com.heytap.nearx.okhttp.extension.util.toMap
import com.heytap.nearx.okhttp3.HttpUrl
import com.heytap.nearx.okhttp3.OkHttpClient
import com.heytap.nearx.okhttp3.Request
import com.heytap.nearx.okhttp3.internal.Util
import com.heytap.nearx.tangramconfig.h.d
import java.util.concurrent.TimeUnit

class OKHttpRequestHandler(private var dnsTimeConfig: c?) : j {

    /**
     * Built on first use, so the timeouts come from dnsTimeConfig as it is at that moment; each
     * falls back to 3000 ms when the config is null.
     */
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(
            dnsTimeConfig?.a() ?: 3000L,
            TimeUnit.MILLISECONDS
        )
            .readTimeout(
                dnsTimeConfig?.b() ?: 3000L,
                TimeUnit.MILLISECONDS
            )
            .writeTimeout(
                dnsTimeConfig?.c() ?: 3000L,
                TimeUnit.MILLISECONDS
            )
            .build()

    }

    override fun doRequest(request: com.heytap.nearx.tangramconfig.h.c): d {
        val okhttpClient = client
        return Request.Builder()
            .url(a(request.a()).a(request.c()).a())
            .headers(request.b().toHeaders())
            .domain(request.b()["Host"])
            .ip(if (Util.isEmpty(request.b()["Host"])) null else HttpUrl.parse(request.a())?.host())
            .build().run {
                okhttpClient.newCall(this).execute().let { response ->
                    val header = response.headers().toMap()
                    val body = response.body
                    // The whole body is read here once; the data and dataLength lambdas below
                    // return these captured values rather than reading the body again.
                    val bytes = body?.bytes()
                    val contentLength = body?.contentLength()
                    request.d().put(RSP_TARGET_IP, e.a(RequestExtFunc.getTargetIp(this)))
                    d(data = { bytes },
                        code = response.code,
                        message = "",
                        dataLength = { contentLength },
                        header = header,
                        resFile = request.d()
                    )
                }
            }

    }

    companion object {
        /**
         * 用于获取Target IP
         */
        const val RSP_TARGET_IP = "targetIp"
    }
}
