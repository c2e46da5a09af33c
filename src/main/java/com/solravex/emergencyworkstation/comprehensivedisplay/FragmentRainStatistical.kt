/*
 * Shows a rain line chart for one rain station over a chosen date range. A host calls
 * loadRainDetailsData to set the station and put TimeUtils.getCurrentDate() in both ends of the
 * range, which fills the range label and requests data. Tapping the label opens a start picker and
 * then an end picker, and only an ordered pair triggers a new request. getData sends a JSON query
 * to CompreViewModel, whose observers redraw the chart with the returned points, or with an empty
 * list after showing the failure message.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.TimeUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.databinding.FragmentRainStatisticalBinding
import com.solravex.emergencyworkstation.utils.MpChartUtils
import com.privevio.entity.FloodPreRainPointData
import org.json.JSONObject
import java.util.Calendar

/**
 * @Description: 雨量统计--单独雨量站统计
 */
class FragmentRainStatistical : AppBaseFragment() {
    private var mainFragment: Fragment? = null
    /**
     * Assigned in initView; the date pickers read it with !! for their initial date, so it must be
     * set before the range label is tapped.
     */
    private var calendar: Calendar? = null
    private var startTime: String = ""
    private var endtTime: String = ""
    private var pointId: String = ""

    companion object {
        fun newInstance(fragment1: Fragment): FragmentRainStatistical {
            val fragment = FragmentRainStatistical()
            fragment.mainFragment = fragment1
            return fragment
        }
    }

    override val bind: FragmentRainStatisticalBinding by getBind()

    private val compreViewModel: CompreViewModel by getViewModel(this) {
        floodRainPointDetailsData.observe(this@FragmentRainStatistical) {
            initRainDetails(it)
        }

        failureData.observe(this@FragmentRainStatistical) {
            ToastUtil.show(it.message)
            // Drawing an empty list replaces whatever chart the previous successful request left
            // on screen.
            initRainDetails(mutableListOf())
        }
    }

    override fun initView() {
        //时间
        calendar = Calendar.getInstance()

        setListener()

    }

    override fun lazyLoad() {
    }

    override fun setListener() {
        bind.rainTime.setOnClickListener {
            DatePickerDialog(requireActivity(),
                { _, year, month, dayOfMonth ->
                    startTime = "$year-${month + 1}-$dayOfMonth"

                    // The end picker opens only from the start picker's callback, so the two dates
                    // are always chosen in that order.
                    DatePickerDialog(requireActivity(),
                        { _, year, month, dayOfMonth ->
                            endtTime = "$year-${month + 1}-$dayOfMonth"

                            // The strings are unpadded, because the picker's 0-based month is
                            // raised by one, so they are compared as parsed timestamps rather than
                            // as text; equal dates pass and give a one-day range.
                            if (TimeUtils.dateToStamp(
                                    startTime,
                                    "yyyy-MM-dd"
                                )!! <= TimeUtils.dateToStamp(endtTime, "yyyy-MM-dd")!!
                            ) {
                                bind.rainTime.text = "${startTime} - ${endtTime}"
                                getData()
                            } else {
                                ToastUtil.show("开始时间不能大于结束时间")
                            }
                        },
                        calendar!![Calendar.YEAR],
                        calendar!![Calendar.MONTH],
                        calendar!![Calendar.DAY_OF_MONTH]
                    ).show()
                },
                calendar!![Calendar.YEAR],
                calendar!![Calendar.MONTH],
                calendar!![Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    /**
     * 初始化数据
     */
    fun loadRainDetailsData(dataBean: FloodPreRainPointData) {
        pointId = dataBean.pointId

        startTime = TimeUtils.getCurrentDate()
        endtTime = TimeUtils.getCurrentDate()
        bind.rainTime.text = "${startTime} - ${endtTime}"
        getData()
    }

    private fun getData() {
        val json = JSONObject()
        json.put("pointId", pointId)
        // The start and end days are widened to 00:00:01 and 23:59:59, so the query spans the
        // whole of both days.
        json.put("beginTime", "$startTime 00:00:01")
        json.put("time", "$endtTime 23:59:59")
        compreViewModel.getFloodRainPointDetailsData(json.toString())

    }

    /**
     * 单独雨量站统计
     */
    private fun initRainDetails(rainLst: List<FloodPreRainPointData>) {
        // Renders the points into bind.rainDetails.
        MpChartUtils.initRainLineChart(bind.rainDetails, rainLst)
    }

}
