/*
 * Shows tide tables and a tide curve for up to two days, for a date the user picks. A date is set
 * by loadData (today) or by the date picker, and getTideData sends it to CompreViewModel as JSON.
 * The observer on theTidesData fills two rows of high and low times and heights, feeds the valid
 * pairs to a line chart, and can hand a marker graphic to the parent map fragment. The picker
 * reads calendar, which only initView assigns, so initView must have run before the date layout is
 * tapped.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.app.DatePickerDialog
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.TimeUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.databinding.FragmentTheTidesBinding
import com.solravex.emergencyworkstation.utils.MapUtils
import com.solravex.emergencyworkstation.utils.MpChartUtils
import com.esri.arcgisruntime.geometry.Point
import org.json.JSONObject
import java.util.Calendar

class FragmentTheTides : AppBaseFragment(){
    companion object {
        /**
         * Keeps the parent fragment; the observer only sends a map marker when this parent is a
         * FragmentComprehensivDisplay.
         */
        fun newInstance(fragment1: Fragment): FragmentTheTides {
                val fragment = FragmentTheTides()
                fragment.mainFragment = fragment1
                return fragment
        }
    }
    /**
     * Calls the generated static inflate(LayoutInflater) through reflection, which is why the
     * receiver passed to invoke is null.
     */
    override val bind: FragmentTheTidesBinding by lazy {
        FragmentTheTidesBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(
            null,
            layoutInflater
        ) as FragmentTheTidesBinding
    }

    private var mainFragment:Fragment? = null

    /**
     * The observer is registered inside the getViewModel block with this fragment as lifecycle
     * owner, and every emission redraws the whole panel and chart.
     */
    private val compreViewModel by getViewModel<CompreViewModel> {
        this.theTidesData.observe(this@FragmentTheTides) { bean ->
            bean?.let {
                // Parallel lists: the time at index i in dateList belongs to the height at index i
                // in valueList, and both go to the chart together.
                val dateList = ArrayList<String>()
                val valueList = ArrayList<String>()
                val tideList = bean.resultObject?.tide
                if(tideList != null && tideList.size > 0){
                    val tide1 = tideList[0]
                    if(tide1 != null){
                        val firstMaxTime1 = getTime(tide1.firstmaxtime)
                        // Each height goes through an Int round trip before checkedValue, so the
                        // "9999" no-data marker is compared as text and heights are shown without
                        // decimals.
                        val firstMaxValue1 = checkedValue((tide1.firstmaxvalue.toInt()).toString())
                        val secondMaxTime1 = getTime(tide1.secondmaxtime)
                        val secondMaxValue1 = checkedValue((tide1.secondmaxvalue.toInt()).toString())
                        val firstMinTime1 = getTime(tide1.firstmintime)
                        val firstMinValue1 = checkedValue((tide1.firstminvalue.toInt()).toString())
                        val secondMinTime1 = getTime(tide1.secondmintime)
                        val secondMinValue1 = checkedValue((tide1.secondminvalue.toInt()).toString())
                        // Adds the port suffix only when it is missing, so a name already ending
                        // with it is not doubled.
                        if(tide1.stationname.contains("港")){
                            bind.tidesName.text = tide1.stationname
                        }else{
                            bind.tidesName.text = tide1.stationname + "港"
                        }
                        // Only lat is checked before building the point; lon is parsed in the same
                        // step.
                        if(bean.lat != null && !TextUtils.isEmpty(bean.lat)){
                            val point = Point(bean.lon.toDouble(), bean.lat.toDouble())
                            if(mainFragment is FragmentComprehensivDisplay){
                                val graphic = MapUtils.getGraphicByImageOrTv(
                                    requireActivity(),
                                    point,
                                    bind.tidesName.text.toString(),
                                    R.drawable.tide,
                                    "tides",
                                    ""
                                )
                                (mainFragment as FragmentComprehensivDisplay).setCheckedGraphic(graphic)
                            }
                        }
                        // The record time of the first entry becomes the date heading of row one.
                        bind.tidesRq1.text = TimeUtils.dateToStringFormat(tide1.recordtime, "yyyy-MM-dd")
                        bind.tidesRq1DygcCs.text = firstMaxTime1
                        bind.tidesRq1DygcCg.text = firstMaxValue1
                        bind.tidesRq1DrgcCs.text = secondMaxTime1
                        bind.tidesRq1DrgcCg.text = secondMaxValue1
                        bind.tidesRq1DydcCs.text = firstMinTime1
                        bind.tidesRq1DydcCg.text = firstMinValue1
                        bind.tidesRq1DrdcCs.text = secondMinTime1
                        bind.tidesRq1DrdcCg.text = secondMinValue1
                        // Points are added as first high, first low, second high, second low; a
                        // pair is skipped when its time or height is blank, so both lists stay the
                        // same length.
                        if(!TextUtils.isEmpty(firstMaxTime1) && !TextUtils.isEmpty(firstMaxValue1)){
                            dateList.add(firstMaxTime1);
                            valueList.add(firstMaxValue1);
                        }
                        if(!TextUtils.isEmpty(firstMinTime1) && !TextUtils.isEmpty(firstMinValue1)){
                            dateList.add(firstMinTime1);
                            valueList.add(firstMinValue1);
                        }
                        if(!TextUtils.isEmpty(secondMaxTime1) && !TextUtils.isEmpty(secondMaxValue1)){
                            dateList.add(secondMaxTime1);
                            valueList.add(secondMaxValue1);
                        }
                        if(!TextUtils.isEmpty(secondMinTime1) && !TextUtils.isEmpty(secondMinValue1)){
                            dateList.add(secondMinTime1);
                            valueList.add(secondMinValue1);
                        }
                    }else{
                        // A null first entry clears row one and the station name, but row two can
                        // still be filled below when a second entry exists.
                        bind.tidesName.text = ""
                        bind.tidesRq1.text = ""
                        bind.tidesRq1DygcCs.text = ""
                        bind.tidesRq1DygcCg.text = ""
                        bind.tidesRq1DrgcCs.text = ""
                        bind.tidesRq1DrgcCg.text = ""
                        bind.tidesRq1DydcCs.text = ""
                        bind.tidesRq1DydcCg.text = ""
                        bind.tidesRq1DrdcCs.text = ""
                        bind.tidesRq1DrdcCg.text = ""
                    }
                    // Row two is filled from the second entry only when the list has at least two
                    // items; otherwise it is cleared.
                    if(tideList.size >= 2){
                        val tide2 = tideList[1]
                        val firstMaxTime2 = getTime(tide2.firstmaxtime)
                        val firstMaxValue2 = checkedValue((tide2.firstmaxvalue.toInt()).toString())
                        val secondMaxTime2 = getTime(tide2.secondmaxtime)
                        val secondMaxValue2 = checkedValue((tide2.secondmaxvalue.toInt()).toString())
                        val firstMinTime2 = getTime(tide2.firstmintime)
                        val firstMinValue2 = checkedValue((tide2.firstminvalue.toInt()).toString())
                        val secondMinTime2 = getTime(tide2.secondmintime)
                        val secondMinValue2 = checkedValue((tide2.secondminvalue.toInt()).toString())
                        bind.tidesRq2.text = TimeUtils.dateToStringFormat(tide2.recordtime, "yyyy-MM-dd")
                        bind.tidesRq2DygcCs.text = firstMaxTime2
                        bind.tidesRq2DygcCg.text = firstMaxValue2
                        bind.tidesRq2DrgcCs.text = secondMaxTime2
                        bind.tidesRq2DrgcCg.text = secondMaxValue2
                        bind.tidesRq2DydcCs.text = firstMinTime2
                        bind.tidesRq2DydcCg.text = firstMinValue2
                        bind.tidesRq2DrdcCs.text = secondMinTime2
                        bind.tidesRq2DrdcCg.text = secondMinValue2
                        if(!TextUtils.isEmpty(firstMaxTime2) && !TextUtils.isEmpty(firstMaxValue2)){
                            dateList.add(firstMaxTime2);
                            valueList.add(firstMaxValue2);
                        }
                        if(!TextUtils.isEmpty(firstMinTime2) && !TextUtils.isEmpty(firstMinValue2)){
                            dateList.add(firstMinTime2);
                            valueList.add(firstMinValue2);
                        }
                        if(!TextUtils.isEmpty(secondMaxTime2) && !TextUtils.isEmpty(secondMaxValue2)){
                            dateList.add(secondMaxTime2);
                            valueList.add(secondMaxValue2);
                        }
                        if(!TextUtils.isEmpty(secondMinTime2) && !TextUtils.isEmpty(secondMinValue2)){
                            dateList.add(secondMinTime2);
                            valueList.add(secondMinValue2);
                        }
                    }else{
                        bind.tidesRq2.text = ""
                        bind.tidesRq2DygcCs.text = ""
                        bind.tidesRq2DygcCg.text = ""
                        bind.tidesRq2DrgcCs.text = ""
                        bind.tidesRq2DrgcCg.text = ""
                        bind.tidesRq2DydcCs.text = ""
                        bind.tidesRq2DydcCg.text = ""
                        bind.tidesRq2DrdcCs.text = ""
                        bind.tidesRq2DrdcCg.text = ""
                    }
                } else {
                    // An empty or missing list clears both rows but leaves tidesName showing its
                    // earlier text.
                    bind.tidesRq1.text = ""
                    bind.tidesRq1DygcCs.text = ""
                    bind.tidesRq1DygcCg.text = ""
                    bind.tidesRq1DrgcCs.text = ""
                    bind.tidesRq1DrgcCg.text = ""
                    bind.tidesRq1DydcCs.text = ""
                    bind.tidesRq1DydcCg.text = ""
                    bind.tidesRq1DrdcCs.text = ""
                    bind.tidesRq1DrdcCg.text = ""
                    bind.tidesRq2.text = ""
                    bind.tidesRq2DygcCs.text = ""
                    bind.tidesRq2DygcCg.text = ""
                    bind.tidesRq2DrgcCs.text = ""
                    bind.tidesRq2DrgcCg.text = ""
                    bind.tidesRq2DydcCs.text = ""
                    bind.tidesRq2DydcCg.text = ""
                    bind.tidesRq2DrdcCs.text = ""
                    bind.tidesRq2DrdcCg.text = ""
                }
                // Runs on every emission, so the chart is redrawn even when both lists are empty.
                MpChartUtils.initTidesLineChart(bind.tidesDetails, dateList, valueList)
            }
        }
    }
    /**
     * Holds the time at which initView ran and is only used for the picker's starting date; a
     * picked date does not update it.
     */
    private var calendar: Calendar? = null
    private var date = ""
    override fun initView() {
        calendar = Calendar.getInstance()
    }

    /**
     * Left empty; data is fetched only through loadData or the date picker.
     */
    override fun lazyLoad() {

    }
    /**
     * Public entry point that resets the shown date to today and requests its data.
     */
    fun loadData() {
        date = TimeUtils.getCurrentDate()
        bind.dateTv.text = date
        getTideData()
    }

    /**
     * The request body is a JSON object with a single "date" field holding the current date
     * string.
     */
    private fun getTideData(){
        val json = JSONObject()
        json.put("date", date)
        compreViewModel.getTideData(json.toString())
    }
    /**
     * Turns a four-digit clock string into display form, so "0830" becomes "08:30", and turns the
     * "9999" no-data marker into an empty string.
     */
    private fun getTime(time: String): String {
        if(time == "9999"){
            return ""
        }else{
            return StringBuilder(time).insert(2, ":").toString()
        }
    }
    /**
     * Maps the "9999" no-data height to an empty string so the row shows a blank and the chart
     * skips that point.
     */
    private fun checkedValue(value: String): String {
        if(value == "9999"){
            return ""
        }else{
            return value
        }
    }
    override fun setListener() {
        bind.dateLayout.setOnClickListener {
            // DatePickerDialog months start at 0, hence month + 1; parts are not zero-padded, so
            // month index 2 and day 5 give "-3-5" after the year.
            DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                date = year.toString() + "-" + (month + 1) + "-" + dayOfMonth
                bind.dateTv.text = date
                getTideData()
            },
                calendar!!.get(Calendar.YEAR),
                calendar!!.get(Calendar.MONTH),
                calendar!!.get(Calendar.DAY_OF_MONTH)).show()
        }
    }
}
