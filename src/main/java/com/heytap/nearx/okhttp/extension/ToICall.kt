package com.heytap.nearx.okhttp.extension

import com.heytap.common.c.f
import com.heytap.nearx.okhttp3.Call

/** The call handle that call events hand to the SDK's dispatcher. */
class ToICall(val call: Call) : f
