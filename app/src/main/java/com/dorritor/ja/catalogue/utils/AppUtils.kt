package com.dorritor.ja.catalogue.utils

import android.content.res.Resources
import com.dorritor.ja.catalogue.common.DefaultAppConfig

object AppUtils {
    /** Whether the configured target app is one of the "gu" apps (e.g. "guapp_tw"). */
    fun isGu(): Boolean = DefaultAppConfig.shared.targetApp.contains("gu")

    /** Whether the configured target app is a Hong Kong one (e.g. "guapp_hk"). */
    fun isHK(): Boolean = DefaultAppConfig.shared.isHK

    /** The currency shown before prices. */
    val priceUnit: String get() = if (isHK()) "HK$" else "NT$"

    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
