/*
 * Parses date-time strings in one of three fixed patterns and reformats them, formats the current
 * time, and converts text to epoch milliseconds, all with a new China-locale formatter per call so
 * no formatter is shared between threads.
 */
package com.selvenor.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Description: 时间工具类
 */
object TimeUtils {

    /**
     * Longest pattern first: parse ignores trailing text, so trying the date-only pattern first
     * would accept full timestamps and drop their time.
     */
    private val PATTERNS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

    /**
     * 时间字符串转为指定格式
     */
    @JvmStatic
    fun dateToStringFormat(time: String?, pattern: String): String {
        if (time.isNullOrEmpty()) return ""
        // Text matching none of the patterns is returned unchanged rather than cleared.
        val date = parse(time) ?: return time
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    @JvmStatic
    fun getCurrentDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /**
     * 时间字符串转为时间戳(毫秒)
     */
    @JvmStatic
    fun dateToStamp(time: String, pattern: String): Long {
        // Throws ParseException when the text does not fit the pattern.
        return SimpleDateFormat(pattern, Locale.CHINA).parse(time)!!.time
    }

    private fun parse(time: String): Date? {
        for (pattern in PATTERNS) {
            try {
                // Returns at the first pattern that parses; each failure moves on to the next
                // pattern.
                return SimpleDateFormat(pattern, Locale.CHINA).parse(time)
            } catch (e: ParseException) {
            }
        }
        return null
    }
}
