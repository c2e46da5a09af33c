/*
 * Appends ":00" to the picked value, sends the result to the optional callback first, then shows
 * the same string in a TextView.
 */
package com.selvenor.utils

import android.widget.TextView
import com.selvenor.datepicker.CustomDatePicker

class BaseDialogUtilsShowTimeDialogTimePickerClosure3(private val back: BaseDialogUtils.DialogCallBack?, private val textView: TextView) : CustomDatePicker.ResultHandler {

    override fun handle(time: String) {
        back?.positionBtnClick("$time:00")
        textView.text = "$time:00"
    }
}
