/*
 * Reads the default locale on every call; a locale without a country gives e.g. "en_".
 */
package com.dorritor.ja.catalogue.utils

import java.util.Locale

object LanguageUtil {
    /** The language the app shows and asks the server for, as language_COUNTRY (e.g. "en_GB"): the device's. */
    fun getLanguage(): String = Locale.getDefault().let { "${it.language}_${it.country}" }
}
