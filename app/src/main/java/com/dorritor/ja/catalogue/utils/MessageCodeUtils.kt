/*
 * Maps server message codes to text by finding a string resource by name at run time.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp

/** The text shown for a server's msgCode: the string message_code_<code>, or a general one. */
object MessageCodeUtils {
    fun transformContent(code: String): String {
        val app = AndroidKotlinCleanMVVMApp.instance()
        // getIdentifier gives 0 when no such string exists, which selects the fallback.
        val id = app.resources.getIdentifier("message_code_$code", "string", app.packageName)
        return app.getString(if (id != 0) id else R.string.message_code_unknown)
    }
}
