/*
 * Shows a water-level line chart for one monitoring point over a chosen range of days. A caller
 * passes the point to loadRainDetailsData, which sets today as both ends of the range and requests
 * data. Tapping the time label opens two date pickers in turn to choose a new range. Each request
 * goes as JSON to CompreViewModel, and its observers redraw the chart with the returned list, or
 * with an empty list on failure.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.TimeUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData
import com.solravex.emergencyworkstation.databinding.FragmentWaterStatisticalBinding
import com.solravex.emergencyworkstation.http.FailedBean
import com.solravex.emergencyworkstation.utils.MpChartUtils
import java.util.Calendar

class FragmentWaterStatistical : AppBaseFragment() {
    override val bind: FragmentWaterStatisticalBinding by getBind()
    private var mainFragment: Fragment? = null
    private var calendar: Calendar? = null
    /**
     * startTime and endtTime hold bare days with no clock part, which getData adds; the pickers
     * build them without zero padding, so month index 2 and day 5 end in -3-5.
     */
    private var startTime = ""
    private var endtTime = ""
    /**
     * Stays empty until loadRainDetailsData sets it, so a range picked before then is requested
     * with an empty point id.
     */
    private var pointId = ""

    private val compreViewModel by getViewModel<CompreViewModel> {
        floodWaterPointDetailsData.observe(this@FragmentWaterStatistical) {
            initWaterDetails(it)
        }
        failureData.observe(this@FragmentWaterStatistical) { it: FailedBean ->
            ToastUtil.show(it.message)
            // Redrawing with an empty list clears the chart, so lines from an earlier range do not
            // stay on screen next to the error toast.
            initWaterDetails(arrayListOf())
        }
    }

    override fun initView() {
        // This must run before any tap on the time label, because the pickers read the calendar
        // with !!; it is read once, so both pickers always open at the day this view was set up.
        calendar = Calendar.getInstance()
        setListener()
    }

    override fun lazyLoad() {}

    override fun setListener() {
        bind.waterTime.setOnClickListener {
            val dialog = DatePickerDialog(requireActivity(), { _, year, month, dayOfMonth ->
                startTime = "${year}-${month + 1}-${dayOfMonth}"

                // The end picker opens only after a start day is picked, and startTime is already
                // overwritten by then, even if this second dialog is cancelled.
                val dialog2 =
                    DatePickerDialog(requireActivity(), { _, year, month, dayOfMonth ->
                        endtTime = "${year}-${month + 1}-${dayOfMonth}"
                        // Equal days pass this check, so a one-day range is allowed; only a start
                        // later than the end is rejected, with a toast and no request.
                        if (TimeUtils.dateToStamp(
                                startTime, "yyyy-MM-dd"
                            ) <= TimeUtils.dateToStamp(
                                endtTime, "yyyy-MM-dd"
                            )
                        ) {
                            bind.waterTime.text = "${startTime} - ${endtTime}"
                            getData()
                        } else {
                            ToastUtil.show("开始时间不能大于结束时间")
                        }
                    }, calendar!!.get(Calendar.YEAR), calendar!!.get(Calendar.MONTH), calendar!!.get(Calendar.DAY_OF_MONTH))
                dialog2.show()
            }, calendar!!.get(Calendar.YEAR), calendar!!.get(Calendar.MONTH), calendar!!.get(Calendar.DAY_OF_MONTH))
            dialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    fun loadRainDetailsData(dataBean: FloodPreWaterPointData) {
        pointId = dataBean.pointId
        // Both ends are today, so the first request covers the current day from 00:00:00 to
        // 23:59:59.
        startTime = TimeUtils.getCurrentDate()
        endtTime = TimeUtils.getCurrentDate()
        bind.waterTime.text = "${startTime} - ${endtTime}"
        getData()
    }

    private fun getData() {
        val floodWaterPointData = FloodPreWaterPointData()
        floodWaterPointData.pointId = pointId
        // The range is inclusive of whole days: time is the end day at 23:59:59 and beginTime is
        // the start day at 00:00:00.
        floodWaterPointData.time = "${endtTime} 23:59:59"
        floodWaterPointData.beginTime = "${startTime} 00:00:00"
        // Nothing is returned here; the result arrives later through the
        // floodWaterPointDetailsData or failureData observers.
        compreViewModel.getFloodWaterPointDetailsData(GsonUtils.toJsonString(floodWaterPointData))
    }

    private fun initWaterDetails(waterLst: List<FloodPreWaterPointData>) {
        MpChartUtils.initWaterLineChart(bind.rainDetails, waterLst)
    }

    companion object {
        fun newInstance(fragment1: Fragment): FragmentWaterStatistical {
            val fragmentWaterStatistical = FragmentWaterStatistical()
            // The field is private, so newInstance is the only way shown to set the parent
            // fragment.
            fragmentWaterStatistical.mainFragment = fragment1
            return fragmentWaterStatistical
        }
    }
}
