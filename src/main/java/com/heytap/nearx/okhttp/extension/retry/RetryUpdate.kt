/*
 * Config interface whose urlOb emits the RetryEntity list that RetryLogic stores.
 */
package com.heytap.nearx.okhttp.extension.retry

import com.heytap.nearx.tangramconfig.i.c

interface RetryUpdate {
    val urlOb: c<List<RetryEntity>>
}
