/*
 * Shows the first space-separated token of the picked value in a TextView, and passes the full
 * value to the callback when one is set.
 */
package com.selvenor.utils

import android.widget.TextView
import com.selvenor.datepicker.CustomDatePicker

class BaseDialogUtilsShowDateDialogDatePickerClosure3(private val textView: TextView, private val back: BaseDialogUtils.DialogCallBack?) : CustomDatePicker.ResultHandler {

    override fun handle(time: String) { // 回调接口，获得选中的时间
        textView.text = time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        back?.positionBtnClick(time)
    }
}
