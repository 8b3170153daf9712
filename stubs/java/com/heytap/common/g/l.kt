// Stand-in for the base network SDK's preference store: strings kept in SharedPreferences files.
package com.heytap.common.g

import android.content.Context
import android.content.SharedPreferences

class l {
    companion object a {
        private fun prefs(context: Context, file: String): SharedPreferences =
            context.getSharedPreferences(file, Context.MODE_PRIVATE)

        @JvmStatic
        fun b(context: Context, file: String, key: String, defValue: String): String? =
            prefs(context, file).getString(key, defValue)

        @JvmStatic
        fun a(context: Context, file: String, key: String, value: String) {
            prefs(context, file).edit().putString(key, value).apply()
        }

        @JvmStatic
        fun a(context: Context, file: String, key: String) {
            prefs(context, file).edit().remove(key).apply()
        }

        @JvmStatic
        fun a(context: Context, file: String) {
            prefs(context, file).edit().clear().apply()
        }
    }
}
