/*
 * Passes the first space-separated token of the picked value to the callback, and displays
 * nothing.
 */
package com.selvenor.utils

import com.selvenor.datepicker.CustomDatePicker

class BaseDialogUtilsShowDateDialogDatePickerClosure7(private val back: BaseDialogUtils.DialogCallBack?) : CustomDatePicker.ResultHandler {

    override fun handle(time: String) { // 回调接口，获得选中的时间
        // back must be non-null by the time a value arrives, because !! throws otherwise.
        back!!.positionBtnClick(time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
    }
}
