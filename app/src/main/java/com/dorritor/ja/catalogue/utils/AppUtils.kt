/*
 * Helpers that choose texts and units by the configured target app; they read DefaultAppConfig on
 * every call, so they follow it if it changes.
 */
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

    /**
     * Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5, which is 28 px.
     */
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The first text in Hong Kong and Taiwan apps, else the second. */
    fun isHKOrTW(hkOrTw: String, other: String): String =
        if (isHK() || DefaultAppConfig.shared.targetApp.endsWith("tw")) hkOrTw else other

    /** The first text in the "gu" apps, else the second. */
    fun isGuOrUq(gu: String, uq: String): String = if (isGu()) gu else uq
}
