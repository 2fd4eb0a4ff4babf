/*
 * Converts between epoch milliseconds, Date objects and date strings in fixed patterns, and tests
 * whether the current time lies in an optional window. The formatting helpers reuse the shared
 * formatter fields below. The parsing helpers and getLongToDate build a new formatter on each
 * call. Several helpers catch failures and return 0L or an empty string instead of throwing.
 */
package com.dorritor.ec.app.domain.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * Formatters without an explicit locale follow the device's default locale and time zone, so
     * the same millis can print differently on different devices.
     */
    private val yearFormat = SimpleDateFormat("yyyy")

    private val monthFormat = SimpleDateFormat("yyyy/MM")

    private val dayFormat = SimpleDateFormat("yyyy/MM/dd")

    private val dayFormatByZH = SimpleDateFormat("yyyy年MM月dd日")

    /**
     * Pinned to English so the month is always an English abbreviation, followed by the day, a
     * comma and the year with no space between.
     */
    private val dayFormatByEN =  SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH)

    private val timeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")



    /**
     * 将字符串转成时间戳
     */
    fun getStringToDate(time: String): Long? {
        // Empty input and input that does not match the year年month月day日 pattern both come back as
        // 0L.
        if (time.isEmpty()){
            return 0L
        }
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (date != null) date.time else 0L
    }

    fun getStringToDate2(time: String): Long? {
        if (time.isEmpty()){
            return 0L
        }
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (date != null) date.time else 0L
    }

    fun getLongToDate(time: Long?): String {
        var dateTime: String = ""
        try {
            // Null and 0L both count as no value and give an empty string instead of a formatted
            // epoch.
            if (time != null && time!=0L) {
                val date = Date(time)
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                dateTime= simpleDateFormat.format(date)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return dateTime
    }

    /**
     * 判断当前时间是否在[beginDate, endDate]区间，两者都未设置时视为在区间内
     */
    fun isInTimeInterval(beginDate: Long?, endDate: Long?): Boolean {
        var flag = false
        val nowTime = System.currentTimeMillis()
        // Null and 0 both count as unset here, and when both bounds are unset any time qualifies.
        // Otherwise, two positive bounds form a closed range, a begin of exactly 0 checks only the
        // end, and an end of exactly 0 checks only the begin. For example, begin=0 and
        // end=now+1000 gives true. A null begin with a positive end matches none of the branches
        // and gives false.
        if ((beginDate ?: 0L) != 0L || (endDate ?: 0L) != 0L) {
            if (((beginDate ?: 0L) > 0L &&(endDate ?: 0L) > 0L)&&
                (nowTime <= (endDate ?: 0L)) && (nowTime >= (beginDate ?: 0L))
            ) {
                flag = true
            } else if (((beginDate != null && beginDate == 0L)) && (nowTime <= (endDate ?: 0L))) {
                flag = true
            } else if (endDate != null && endDate == 0L && (nowTime >= (beginDate ?: 0L))) {
                flag = true
            }
        } else {
            flag = true
        }

        return flag
    }

    /**
     * 通过 time 获取 年
     */
    fun getYearFormat(time: Long): String {
        return yearFormat.format(time)
    }

    fun getYearFormat(time: Date): String {
        return yearFormat.format(time)
    }

    /**
     * 通过 time 获取 月
     */
    fun getMonthFormat(time: Long): String {
        return monthFormat.format(time)
    }

    fun getMonthFormat(time: Date): String {
        return monthFormat.format(time)
    }

    /**
     * 通过 time 获取 日
     */
    fun getDayFormat(time: Long): String {
        var date: String = ""
        try {
            date = dayFormat.format(time)
        } catch (ignored: Exception) {
        }
        return date
    }

    fun getDayFormatByZH(time: Long): String {
        return try {
            dayFormatByZH.format(time)
        } catch (_: Exception) {
            ""
        }
    }

    fun getDayFormatByEN(time: Long): String {
        return try {
            dayFormatByEN.format(time)
        } catch (_: Exception) {
            ""
        }
    }

    fun getDayFormat(time: Date): String {
        return dayFormat.format(time)
    }

    /**
     * 获取 年/月/日 时:分:秒 时间
     */
    fun getTimeFormat(time: Long): String {
        return timeFormat.format(time)
    }

    fun getTimeFormat(time: Date): String {
        return timeFormat.format(time)
    }



}
