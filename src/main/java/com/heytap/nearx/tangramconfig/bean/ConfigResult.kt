package com.heytap.nearx.tangramconfig.bean

import org.json.JSONObject

/**
 * The result of a query: the config's items, or the error that kept them back.
 */
data class ConfigResult(
    val configId: String = "",
    val errorCode: Int = -1,
    val data: List<ConfigItem> = emptyList(),
    val message: String? = null,
    val success: Boolean = false,
    val errorType: Int = 0
) {
    companion object {

        /** Reads a TapManifest: a UTF-8 JSON object with configId, errorCode and the data items. */
        @JvmStatic
        fun decode(bytes: ByteArray): ConfigResult {
            val json = JSONObject(String(bytes, Charsets.UTF_8))
            val array = json.optJSONArray("data")
            val items = ArrayList<ConfigItem>()
            if (array != null) {
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    items.add(
                        ConfigItem(
                            item.optString("itemCode", null),
                            item.optString("itemMd5", null),
                            item.optString("orgCode", null)
                        )
                    )
                }
            }
            return ConfigResult(
                json.optString("configId"),
                json.optInt("errorCode", 0),
                items,
                json.optString("message", null),
                json.optBoolean("success", true)
            )
        }
    }
}
