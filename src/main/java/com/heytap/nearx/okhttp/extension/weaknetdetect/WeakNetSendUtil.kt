package com.heytap.nearx.okhttp.extension.weaknetdetect

import android.os.Build
import com.heytap.nearx.taphttp.statitics.HttpStatHelper

/** Sends weak network detection results; the detection needs Android 10 or later. */
object WeakNetSendUtil {

    @JvmStatic
    fun isSupportDetect(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun send(statHelper: HttpStatHelper, result: Map<String, String>) {
        statHelper.report("weak_net", result)
    }
}
