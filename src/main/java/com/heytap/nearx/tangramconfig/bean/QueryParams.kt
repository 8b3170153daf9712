package com.heytap.nearx.tangramconfig.bean

/**
 * What a query wants back, and what it gets when the config holds nothing.
 */
class QueryParams @JvmOverloads constructor(val returnType: Class<*>? = null, val defaultValue: Any? = null)
