/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context

object ScreenUtil {
    /** The screen's width in pixels, or 0 without a context. */
    fun getRealScreenRelatedWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0
}
