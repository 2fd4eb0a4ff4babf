/*
 * Pins down DateUtil's parsing, formatting and interval checks. The expected values come from
 * SimpleDateFormat in the default time zone, so they match whatever zone the test runs in. Empty
 * or unparsable input to the parsers yields 0, and 0 or null given to the formatter yields an
 * empty string.
 */
package com.dorritor.ec.app.domain.utils

import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilTest {

    @Test
    fun parsesTheDayPatternAndGivesZeroOnEmptyOrBadInput() {
        // The expected milliseconds are the same day parsed with a separate slash pattern, which
        // gives local midnight.
        val expected = SimpleDateFormat("yyyy/MM/dd").parse("2024/03/05")!!.time
        assertEquals(expected, DateUtil.getStringToDate("2024年03月05日"))
        assertEquals(0L, DateUtil.getStringToDate(""))
        // A slash-separated string does not match the pattern getStringToDate reads, so it gives 0
        // instead of throwing.
        assertEquals(0L, DateUtil.getStringToDate("2024/03/05"))
        assertEquals(0L, DateUtil.getStringToDate2("not a date"))
    }

    @Test
    fun formatsAndLeavesZeroOrNullEmpty() {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-05 07:08:09")!!.time
        assertEquals("2024-03-05 07:08:09", DateUtil.getLongToDate(time))
        assertEquals("", DateUtil.getLongToDate(0L))
        assertEquals("", DateUtil.getLongToDate(null))
        assertEquals("2024年03月05日", DateUtil.getDayFormatByZH(time))
        assertEquals("Mar 05,2024", DateUtil.getDayFormatByEN(time))
        assertEquals("2024/03/05 07:08:09", DateUtil.getTimeFormat(time))
    }

    @Test
    fun timeIntervalTakesUnsetBoundsAsOpen() {
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        assertTrue(DateUtil.isInTimeInterval(null, null))
        assertTrue(DateUtil.isInTimeInterval(0L, 0L))
        assertTrue(DateUtil.isInTimeInterval(now - hour, now + hour))
        assertFalse(DateUtil.isInTimeInterval(now + hour, now + 2 * hour))
        assertFalse(DateUtil.isInTimeInterval(now - 2 * hour, now - hour))
        // A 0 bound counts as unset. With 0 as the start, only the end is compared with now, so an
        // end one hour ahead passes and one an hour behind fails.
        assertTrue(DateUtil.isInTimeInterval(0L, now + hour))
        assertFalse(DateUtil.isInTimeInterval(0L, now - hour))
        assertTrue(DateUtil.isInTimeInterval(now - hour, 0L))
        assertFalse(DateUtil.isInTimeInterval(now + hour, 0L))
        // a null bound is not an open one when the other is set
        assertFalse(DateUtil.isInTimeInterval(null, now + hour))
        assertFalse(DateUtil.isInTimeInterval(now - hour, null))
    }
}
