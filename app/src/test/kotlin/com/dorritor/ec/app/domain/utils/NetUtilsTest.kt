/*
 * Checks that md5 gives lowercase hex digests and that formatUrlParam concatenates values in key
 * order with nothing between them.
 */
package com.dorritor.ec.app.domain.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class NetUtilsTest {

    @Test
    fun md5GivesLowercaseHex() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", NetUtils.md5(""))
        assertEquals("900150983cd24fb0d6963f7d28e17f72", NetUtils.md5("abc"))
    }

    @Test
    fun formatUrlParamJoinsValuesSortedByKeyAndSkipsEmptyKeys() {
        // Sorted by char code the keys run B, a, b, giving 0, 12 and 34, so "01234"; the empty
        // key's value is left out, and the flag changes nothing.
        val map = hashMapOf("b" to "34", "a" to "12", "B" to "0", "" to "x")
        assertEquals("01234", NetUtils.formatUrlParam(map, false))
        assertEquals("01234", NetUtils.formatUrlParam(map, true))
        assertEquals("", NetUtils.formatUrlParam(hashMapOf(), false))
    }
}
