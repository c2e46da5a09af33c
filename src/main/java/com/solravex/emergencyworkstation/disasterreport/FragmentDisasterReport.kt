/*
 * Shows a list of flood warning messages and, when one is tapped, shows its title and creation
 * time in a detail panel. initView builds the adapter and attaches it to the RecyclerView.
 * setWarningLst, called from outside, fills the adapter and updates the count label. Item clicks
 * go to loadWarningDetails. setWarningLst must not run before initView with a non-empty list,
 * because it dereferences the adapter with !!.
 */
package com.solravex.emergencyworkstation.disasterreport

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.base.AppBaseFragment
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodWarningMsgBean
import com.solravex.emergencyworkstation.databinding.FragmentDisasterReportBinding
import com.solravex.emergencyworkstation.home.adapter.WarningAlarmsAdapter

/**
 * 灾情上报
 */
class FragmentDisasterReport : AppBaseFragment() {

    companion object {
        fun newInstance() = FragmentDisasterReport()
    }

    /**
     * Calls the generated static inflate(LayoutInflater) through reflection, passing null as the
     * receiver; the binding is created on first access.
     */
    override val bind: FragmentDisasterReportBinding by lazy {
        FragmentDisasterReportBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentDisasterReportBinding
    }

    private var warningAlarmsAdapter: WarningAlarmsAdapter? = null

    override fun initView() {
        initRecycler()
    }

    override fun setListener() {

    }

    override fun lazyLoad() {
    }

    private fun initRecycler() {
        warningAlarmsAdapter = WarningAlarmsAdapter()
        warningAlarmsAdapter?.apply {
            setOnItemClickListener { adapter, _, position ->
                val msgBean = adapter.getItem(position) as FloodWarningMsgBean
                loadWarningDetails(msgBean)
            }
        }
        bind.msgRecy.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = warningAlarmsAdapter
        }
    }

    /**
     * 加载预警详情数据
     */
    private fun loadWarningDetails(item: FloodWarningMsgBean) {
        // The detail panel is only ever made visible here, so it stays shown once the first item
        // is tapped.
        bind.homeZcfgLayout.visibility = View.VISIBLE
        bind.msgTitle.text = item.title
        bind.msgType.text = "发布时间: ${item.createTime}"
    }

    fun setWarningLst(list: List<FloodWarningMsgBean>?) {
        // A null or empty list returns early, so the previous items and count label stay
        // unchanged.
        if (list.isNullOrEmpty()) return
        warningAlarmsAdapter!!.setNewData(list)
        bind.taskNum.text = "共有 ${list.size} 条数据"
    }
}
