/*
 * Bottom dialog for picking a date and time between two bounds, with one DatePickerView column
 * each for year, month, day, hour and minute. selectedCalendar is the shared state: show parses
 * the initial time into it, each column's listener changes one field, and refresh clamps it to the
 * bounds and rebuilds every column from it. The select button passes it to the ResultHandler as
 * yyyy-MM-dd HH:mm; the columns stay empty until show is called.
 */
package com.selvenor.datepicker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvenor.databinding.CustomDatePickerBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Description: 日期时间选择器，选中结果格式为 yyyy-MM-dd HH:mm
 * @param startDate 可选的最早时间(yyyy-MM-dd HH:mm)
 * @param endDate 可选的最晚时间(yyyy-MM-dd HH:mm)
 */
class CustomDatePicker(
    context: Context,
    title: String,
    private val handler: ResultHandler,
    startDate: String,
    endDate: String
) {

    interface ResultHandler {
        fun handle(time: String)
    }

    /**
     * Must stay above startCalendar and endCalendar: Kotlin runs property initializers in order
     * and parse uses format, so below them it would still be null when parse runs.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val startCalendar = parse(startDate)
    private val endCalendar = parse(endDate)
    private val selectedCalendar = Calendar.getInstance()
    private val bind = CustomDatePickerBinding.inflate(LayoutInflater.from(context))
    private val dialog = Dialog(context)

    init {
        bind.tvTitle.text = title
        dialog.setCancelable(true)
        dialog.setContentView(bind.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        bind.tvCancle.setOnClickListener { dialog.dismiss() }
        bind.tvSelect.setOnClickListener {
            handler.handle(format.format(selectedCalendar.time))
            dialog.dismiss()
        }
        bind.yearPv.setOnSelectListener(listener(Calendar.YEAR))
        bind.monthPv.setOnSelectListener(listener(Calendar.MONTH))
        bind.dayPv.setOnSelectListener(listener(Calendar.DAY_OF_MONTH))
        bind.hourPv.setOnSelectListener(listener(Calendar.HOUR_OF_DAY))
        bind.minutePv.setOnSelectListener(listener(Calendar.MINUTE))
    }

    private fun parse(time: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            // A string without a time, such as yyyy-MM-dd, fails here and is read again by the
            // date-only pattern as midnight; if that also fails, its ParseException reaches the
            // caller.
            calendar.time = format.parse(time)!!
        } catch (e: ParseException) {
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time)!!
        }
        return calendar
    }

    private fun listener(field: Int) = object : DatePickerView.OnSelectListener {
        override fun onSelect(text: String) {
            val value = text.toInt()
            // These columns show Calendar's own values, so the text is set as parsed; "07" becomes
            // 7.
            if (field == Calendar.DAY_OF_MONTH || field == Calendar.HOUR_OF_DAY || field == Calendar.MINUTE) {
                selectedCalendar.set(field, value)
            } else {
                // 切换年月时日不超过当月天数
                val day = selectedCalendar.get(Calendar.DAY_OF_MONTH)
                // Moving to day 1 first keeps the change from rolling over: on the 31st, picking
                // month "02" sets MONTH to 1 (Calendar months start at 0) and the day is then
                // clamped to 28 or 29, instead of the lenient Calendar spilling into March.
                selectedCalendar.set(Calendar.DAY_OF_MONTH, 1)
                selectedCalendar.set(field, if (field == Calendar.MONTH) value - 1 else value)
                selectedCalendar.set(Calendar.DAY_OF_MONTH, day.coerceAtMost(selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
            }
            refresh()
        }
    }

    /**
     * 按选中时间刷新各列，并限制在起止时间之内
     */
    private fun refresh() {
        // Clamping comes first, so each column is filled from a value inside the bounds; month and
        // day lists are not narrowed, and out-of-range picks are pulled back here.
        if (selectedCalendar.before(startCalendar)) selectedCalendar.time = startCalendar.time
        if (selectedCalendar.after(endCalendar)) selectedCalendar.time = endCalendar.time
        // Year indices count from the start year, so start year + 2 is index 2; months show 1 to
        // 12 for Calendar's 0 to 11, and the day list takes this month's length.
        fill(bind.yearPv, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.YEAR), "%d")
        fill(bind.monthPv, 1, 12, selectedCalendar.get(Calendar.MONTH) + 1, "%02d")
        fill(bind.dayPv, 1, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), selectedCalendar.get(Calendar.DAY_OF_MONTH), "%02d")
        fill(bind.hourPv, 0, 23, selectedCalendar.get(Calendar.HOUR_OF_DAY), "%02d")
        fill(bind.minutePv, 0, 59, selectedCalendar.get(Calendar.MINUTE), "%02d")
    }

    private fun fill(view: DatePickerView, from: Int, to: Int, selected: Int, pattern: String) {
        // setData runs first, so the old index is cut to the new list size and then replaced by
        // selected - from.
        view.setData((from..to).map { String.format(pattern, it) })
        view.setSelected(selected - from)
    }

    /**
     * 是否显示时和分
     */
    fun showSpecificTime(show: Boolean) {
        // Hidden hour and minute still stay in selectedCalendar and in the returned string.
        val visibility = if (show) View.VISIBLE else View.GONE
        bind.hourPv.visibility = visibility
        bind.hourText.visibility = visibility
        bind.minutePv.visibility = visibility
        bind.minuteText.visibility = visibility
    }

    fun setIsLoop(isLoop: Boolean) {
        bind.yearPv.setIsLoop(isLoop)
        bind.hourPv.setIsLoop(isLoop)
        bind.minutePv.setIsLoop(isLoop)
    }

    fun setMonIsLoop(isLoop: Boolean) {
        bind.monthPv.setIsLoop(isLoop)
    }

    fun setDayIsLoop(isLoop: Boolean) {
        bind.dayPv.setIsLoop(isLoop)
    }

    /**
     * 显示选择器，time为初始选中的时间(yyyy-MM-dd 或 yyyy-MM-dd HH:mm)
     */
    fun show(time: String) {
        selectedCalendar.time = parse(time).time
        refresh()
        dialog.show()
    }
}
