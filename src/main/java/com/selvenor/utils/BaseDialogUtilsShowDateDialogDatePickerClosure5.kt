/*
 * Writes the first space-separated token of the picked value into a GisItemTextView, and informs
 * no callback.
 */
package com.selvenor.utils

import com.selvenor.datepicker.CustomDatePicker
import com.selvenor.view.GisItemTextView

class BaseDialogUtilsShowDateDialogDatePickerClosure5(private val textView: GisItemTextView) : CustomDatePicker.ResultHandler {

    override fun handle(time: String) { // 回调接口，获得选中的时间
        // A value without a space is set whole.
        textView.setValue(time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
    }
}
