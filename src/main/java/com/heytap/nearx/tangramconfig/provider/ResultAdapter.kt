/*
 * Converts a provider's raw result list into the value a query returns, with defaultAdapter as the
 * shared implementation.
 */
package com.heytap.nearx.tangramconfig.provider

import com.heytap.nearx.tangramconfig.bean.QueryParams

interface ResultAdapter {

    fun <ResultT, ReturnT> resolve(queryParam: QueryParams, localResult: List<ResultT>?): ReturnT

    companion object {

        private val adapter: ResultAdapter = object : ResultAdapter {

            // A List default is used as is; any other non-null value becomes a one-element list.
            private fun asList(defaultValue: Any?): List<Any>? {
                if (defaultValue != null) {
                    return defaultValue as? List<Any> ?: listOf(defaultValue)
                }
                return null
            }

            override fun <ResultT, ReturnT> resolve(
                queryParam: QueryParams,
                localResult: List<ResultT>?
            ): ReturnT {
                var nullableResult = localResult

                // Example: an empty local list with default "x" and a String return type becomes
                // ["x"], then "x". With a List return type the whole list is returned, possibly
                // null.
                if (nullableResult == null || nullableResult.isEmpty()) {
                    nullableResult = asList(queryParam.defaultValue) as List<ResultT>?
                }

                if (List::class.java == queryParam.returnType) {
                    return nullableResult as ReturnT
                }

                if (nullableResult == null || nullableResult.isEmpty()) {
                    return null as ReturnT
                }

                return nullableResult[0] as ReturnT
            }
        }

        val defaultAdapter: ResultAdapter
            get() = adapter
    }
}
