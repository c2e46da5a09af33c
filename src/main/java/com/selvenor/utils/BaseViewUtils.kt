/*
 * Reads input and text views as trimmed strings, treating a null view or null text as empty, so
 * the isEmpty helpers count whitespace-only text as empty.
 */
package com.selvenor.utils

import android.widget.EditText
import android.widget.TextView

/**
 * Description: 取输入框、文本框的值
 */
object BaseViewUtils {

    fun getEdValue(editText: EditText?): String = editText?.text?.toString()?.trim() ?: ""

    fun isEdValueEmpty(editText: EditText): Boolean = getEdValue(editText).isEmpty()

    fun getTvValue(textView: TextView?): String = textView?.text?.toString()?.trim() ?: ""

    fun isTvValueEmpty(textView: TextView): Boolean = getTvValue(textView).isEmpty()
}
