/*
 * Returns one string from private SharedPreferences; the elvis turns a null from getString into
 * default, so callers always get a String.
 */
package com.dorritor.ec.app.domain.utils

import android.content.Context

object SharedPreferencesHelper {

    /**
     * Reads key from the SharedPreferences file spName, or default when it is not stored.
     */
    fun getSpValue(spName: String, context: Context, key: String, default: String): String =
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, default) ?: default
}
