/*
 * Validates passwords and detects Chinese characters with regular expressions.
 */
package com.selvenor.utils

import java.util.regex.Pattern

/**
 * Description: 正则校验
 */
object RegexUtils {

    /**
     * 密码：8-32位，字母和数字组合
     */
    fun isPassword(password: String): Boolean = Pattern.matches("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,32}$", password)

    /**
     * find matches anywhere in the text, so one character in the common CJK ideograph range is
     * enough.
     */
    fun isContainChinese(str: String): Boolean = Pattern.compile("[\u4e00-\u9fa5]").matcher(str).find()
}
