/*
 * Runnable that passes its stream handle to QuicHelper.destructStream when run.
 */
package com.heytap.nearx.okhttp3.internal.http3

import com.heytap.nearx.net.quic.QuicHelper

internal class StreamDestructor(private val stream: Long): Runnable{
    override fun run() {
        QuicHelper.destructStream(stream)
    }
}
