/*
 * Turns numeric text into a Long, dropping any fraction ("1.9" gives 1); other text throws
 * NumberFormatException.
 */
package com.dorritor.ja.catalogue.utils

import java.math.BigDecimal

object NumberTransformUtils {
    /** The whole number that text gives, in plain or exponent form ("1.7E12"). */
    fun eToLong(text: String): Long = BigDecimal(text).toLong()
}
