/*
 * Decodes URL-encoded text; a '+' also becomes a space.
 */
package com.dorritor.ec.app.domain.utils

import java.net.URLDecoder

object UrlEncodeUtil {
    /** Decodes a UTF-8 URL-encoded text ("%3D" gives "="). */
    fun toURLDecoder(s: String): String = URLDecoder.decode(s, "UTF-8")
}
