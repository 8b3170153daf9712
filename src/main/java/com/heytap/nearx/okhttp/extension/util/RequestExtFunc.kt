package com.heytap.nearx.okhttp.extension.util

import com.heytap.nearx.okhttp3.Headers
import com.heytap.nearx.okhttp3.Request

object RequestExtFunc {
    private const val LAST_RESPONSE_CODE = "lastResponseCode"

    /** The IP address the request's connection went to, or null before it connected. */
    @JvmStatic
    fun getTargetIp(request: Request): String? = request.extras[Request.TARGET_IP] as String?

    @JvmStatic
    fun setLastResponseCode(request: Request, code: Int) {
        request.extras[LAST_RESPONSE_CODE] = code
    }
}

fun Map<String, String>.toHeaders(): Headers = Headers.of(this)

fun Headers.toMap(): Map<String, String> = names().associateWith { get(it) ?: "" }
