/*
 * Holds one configured host and its retry count as text, filled by field index.
 */
package com.heytap.nearx.okhttp.extension.retry

import com.heytap.nearx.tangramconfig.anotation.FieldIndex

data class RetryEntity(
    @field:FieldIndex(index = 1)
    val retryUrl: String = "",
    @field:FieldIndex(index = 2)
    val retryCount: String = ""
)
