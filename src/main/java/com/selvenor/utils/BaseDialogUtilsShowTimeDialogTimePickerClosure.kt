/*
 * Shows the picked value in a TextView with ":00" appended, so "10:30" becomes "10:30:00".
 */
package com.selvenor.utils

import android.widget.TextView
import com.selvenor.datepicker.CustomDatePicker

class BaseDialogUtilsShowTimeDialogTimePickerClosure(private val textView: TextView) : CustomDatePicker.ResultHandler {

    override fun handle(time: String) {
        textView.text = "$time:00"
    }
}
