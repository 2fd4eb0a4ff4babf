package com.dorritor.ja.catalogue.utils

import android.content.res.Resources
import com.dorritor.ja.catalogue.BuildConfig

object AppUtils {
    /** The GU brand's builds; the target app is named after the brand (e.g. "guapp_tw"). */
    fun isGu(): Boolean = BuildConfig.targetApp.contains("gu")

    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
