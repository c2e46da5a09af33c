/*
 * Extracts the text from a path's last dot onward, lower-cased: "a/B.PDF" gives ".pdf", and a path
 * with no dot gives an empty string.
 */
package com.selvenor.utils

/**
 * Description: 文件类型工具类
 */
object AndroidFileUtil {

    /**
     * 文件后缀名(含".")
     */
    fun getFileType(path: String): String {
        val index = path.lastIndexOf(".")
        return if (index < 0) "" else path.substring(index).lowercase()
    }
}
