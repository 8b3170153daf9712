// Stand-in for the cloud config's network response.
package com.heytap.nearx.tangramconfig.h

class d(
    val data: () -> ByteArray?,
    val code: Int,
    val message: String,
    val dataLength: () -> Long?,
    val header: Map<String, String>,
    val resFile: Map<String, String>?
)
