/*
 * Sets a GisItemTextView to the picked value plus ":00", turning a string like "08:15" into
 * "08:15:00".
 */
package com.selvenor.utils

import com.selvenor.datepicker.CustomDatePicker
import com.selvenor.view.GisItemTextView

class BaseDialogUtilsShowTimeDialogTimePickerClosure2(private val textView: GisItemTextView) : CustomDatePicker.ResultHandler {

    override fun handle(time: String) {
        textView.setValue("$time:00")
    }
}
