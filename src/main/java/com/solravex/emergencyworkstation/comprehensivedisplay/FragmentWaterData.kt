/*
 * Shows water-level detail charts for one monitoring set on a chosen day. loadDetailsData stores
 * the set, sets the date to today and calls getData. getData clears the line chart and asks
 * CompreViewModel for details from midnight of that date. The floodWaterLevelDetailsDatas observer
 * then rebuilds both the line and bar charts from the result. Picking a date re-runs getData with
 * the new day, and the two page tabs switch the highlight and show or hide the extra layout.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.app.DatePickerDialog
import android.view.View
import androidx.fragment.app.Fragment
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.TimeUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet
import com.solravex.emergencyworkstation.databinding.FragmentWaterDataBinding
import com.solravex.emergencyworkstation.utils.MpChartUtils
import java.util.Calendar

class FragmentWaterData : AppBaseFragment() {

    override val bind: FragmentWaterDataBinding by lazy { FragmentWaterDataBinding.inflate(layoutInflater) }
    private var calendar: Calendar? = null
    private var date: String = ""
    private var waterDataBean: FloodWaterMonitorSet? = null

    private var mainFragment: Fragment? = null

    /**
     * The observer is registered in the block passed to getViewModel, with this fragment as
     * lifecycle owner, so chart updates follow the fragment's lifecycle.
     */
    private val compreViewModel by getViewModel<CompreViewModel> {
        floodWaterLevelDetailsDatas.observe(this@FragmentWaterData) { it1 ->
            if(it1 != null) {
                MpChartUtils.initWaterDataLineChart(bind.waterDataDetails, it1)
                MpChartUtils.initWaterDataBarChart(bind.waterDataBarchartDetails, it1)
            } else {
                MpChartUtils.initWaterDataLineChart(bind.waterDataDetails, null)
                MpChartUtils.initWaterDataBarChart(bind.waterDataBarchartDetails, null)
            }
        }
    }

    companion object {
        fun newInstance(fragment1: Fragment): FragmentWaterData{
            val fragmentWaterData = FragmentWaterData()
            fragmentWaterData.mainFragment = fragment1
            return fragmentWaterData
        }
    }

    override fun initView() {
        calendar = Calendar.getInstance()
    }

    fun loadData() {

    }

    override fun lazyLoad() {

    }

    override fun setListener() {
        bind.waterDataTime.setOnClickListener {
            // calendar is set only in initView, so a tap before initView throws here. It is never
            // updated afterwards, so the picker always opens on the day initView captured, not on
            // the last chosen date.
            val cal = calendar!!
            val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                date = "$year-${month + 1}-$dayOfMonth"
                bind.dateTv.text = date
                getData()
            }
            DatePickerDialog(
                requireActivity(),
                dateListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // page0 hides waterDataYjLayout and page1 shows it. Each handler first calls
        // resetTextView, so only the tapped tab stays highlighted.
        bind.page0.setOnClickListener {
            resetTextView()
            bind.page0.setTextColor(ResourceUtils.getColor(R.color.gis_blue_color))
            bind.page0Devi.visibility = View.VISIBLE
            bind.waterDataYjLayout.visibility = View.GONE
        }
        bind.page1.setOnClickListener {
            resetTextView()
            bind.page1.setTextColor(ResourceUtils.getColor(R.color.gis_blue_color))
            bind.page1Devi.visibility = View.VISIBLE
            bind.waterDataYjLayout.visibility = View.VISIBLE
        }
    }

    fun loadDetailsData(waterDataBean: FloodWaterMonitorSet) {
        this.waterDataBean = waterDataBean
        // The date format here comes from TimeUtils and may differ from the unpadded format the
        // picker writes.
        date = TimeUtils.getCurrentDate()
        bind.dateTv.text = date
        getData()
    }

    private fun getData() {
        // Blocks queries when a date is picked before loadDetailsData has supplied a monitoring
        // set.
        if(waterDataBean == null) {
            ToastUtil.show("数据错误")
            return
        }
        // Only the line chart is cleared here. The bar chart changes only when the observer fires.
        bind.waterDataDetails.clear()
        bind.waterDataDetails.invalidate()
        // The request time is the date plus " 00:00:00", for example "year-3-5 00:00:00".
        compreViewModel.getWaterLevelDetails(waterDataBean!!.uid,"$date 00:00:00")
    }

    /**
     * Returns both tabs to color_font6 and hides both underline views, so the caller can then
     * highlight exactly one.
     */
    private fun resetTextView(){
            bind.page0.setTextColor(ResourceUtils.getColor(R.color.color_font6))
            bind.page1.setTextColor(ResourceUtils.getColor(R.color.color_font6))
            bind.page0Devi.visibility = View.GONE
            bind.page1Devi.visibility = View.GONE
    }

}
