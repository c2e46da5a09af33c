/*
 * Hosts the home dashboard with three lists: a grid of material statistics tied to a bar chart, a
 * loss list of placeholder rows, and a list of flood warnings. initView must run first, because it
 * creates the adapters that setWarningLst and setcountFloodStoreHouse dereference with !!. The
 * host MainActivity pushes data in through setWarningLst, setMaterLst and setcountFloodStoreHouse.
 * The fragment calls back into MainActivity to fetch store houses, to count one, or to open a
 * warning in detail.
 */
package com.solravex.emergencyworkstation.home.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.LogUtils
import com.solravex.emergencyworkstation.MainActivity
import com.solravex.emergencyworkstation.MyApplication
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouseData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodWarningMsgBean
import com.solravex.emergencyworkstation.databinding.FragmentHomeBinding
import com.solravex.emergencyworkstation.home.adapter.LossStatisticsAdapter
import com.solravex.emergencyworkstation.home.adapter.MaterialStatisticsAdapter
import com.solravex.emergencyworkstation.home.adapter.WarningAlarmsAdapter
import com.solravex.emergencyworkstation.utils.AppDialogUtils
import com.solravex.emergencyworkstation.utils.MpChartUtils
import com.privevio.entity.flood.FloodStoreHouse

class FragmentHome : AppBaseFragment(){

    // 通过反射调用 inflate 创建视图绑定
    override val bind: FragmentHomeBinding by lazy {
        // inflate is static, hence the null receiver; the lazy delegate delays the call until bind
        // is first used, when layoutInflater is available.
        FragmentHomeBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentHomeBinding
    }

    private var lossStatisticsAdapter: LossStatisticsAdapter? = null
    private var materialStatisticsAdapter: MaterialStatisticsAdapter? = null
    private var warningAlarmsAdapter: WarningAlarmsAdapter? = null


    /**
     * Store houses offered in the picker dialog; setMaterLst replaces the whole list.
     */
    private val materLst= arrayListOf<FloodStoreHouse>()

    /**
     * initView adds five empty strings so the loss list shows five rows; getList returns this same
     * list, not a copy.
     */
    private val listData= arrayListOf<String>()

    fun getList():List<String>{
        return  listData
    }

    /**
     * Id of the selected store house; setcountFloodStoreHouse resets it to empty when it gets no
     * rows.
     */
    var materialId = ""

    companion object {
        fun newInstance(): FragmentHome {
            return FragmentHome()
        }
    }

    override fun initView() {
       LogUtils.d("json_首页")
        for (i in 1..5) {
            listData.add("")
        }
        initWztjRecycler()
        initSstjRecycler()
        initYjgjRecycler()

    }

    override fun lazyLoad() {

    }



    fun setWarningLst(list: List<FloodWarningMsgBean>) {
       //recyclerview显示
        warningAlarmsAdapter!!.setNewData(list)
    }

    private fun initWztjRecycler() {
        materialStatisticsAdapter = MaterialStatisticsAdapter()
        // With HORIZONTAL orientation, a span count of 2 means two rows, and further items extend
        // sideways.
        val manager = GridLayoutManager(requireActivity(), 2)
        manager.orientation = RecyclerView.HORIZONTAL
        bind.homeWztjRecycler.apply {
            layoutManager = manager
            adapter = materialStatisticsAdapter
        }
    }

    private fun initSstjRecycler() {
        lossStatisticsAdapter = LossStatisticsAdapter()
        val manager = LinearLayoutManager(requireActivity())
        lossStatisticsAdapter?.setNewData(listData)
        bind.homeSstjRecycler.apply {
            layoutManager = manager
            adapter = lossStatisticsAdapter
        }
    }

    private fun initYjgjRecycler() {
        warningAlarmsAdapter = WarningAlarmsAdapter()
        // The tapped item is serialized to JSON, the form FragmentWarningAlarms.loadData parses.
        // The home key is stored first, so that page's back button can return here.
        warningAlarmsAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as FloodWarningMsgBean
            if (activity is MainActivity) {
                MyApplication.setHomeCheckedKey("首页")
                (activity as MainActivity).setCheckedFragment("预警告警",
                    GsonUtils.toJsonString(data))

            }
        }
        bind.homeYjgjRecy.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = warningAlarmsAdapter
        }
    }

    override fun setListener() {
        bind.materialLayout.setOnClickListener {
       // With no store houses held, the host's getFloodStoreHouseGroupBy is called instead of
       // showing the dialog.
       if (materLst.isNullOrEmpty()) {
          (activity as MainActivity).getFloodStoreHouseGroupBy()
       }else{
           // The dialog gets the current materialId. A pick updates the label and the id, then
           // asks the host to count the chosen store house.
           AppDialogUtils.showSotreHouseDialogForViewByBottom(requireActivity(), bind.materialLayout,materialId,materLst,object : AppDialogUtils.SotreHouseDialogCallBack{
               override fun positionBtnClick(value: FloodStoreHouse) {
                   bind.materialName.text = value.street
                   materialId = value.id;
                  ((activity as MainActivity).countFloodStoreHouse(materialId))
               }

           })
       }
        }


    }



    fun setMaterLst(it: List<FloodStoreHouse>) {
        materLst.clear()
        materLst.addAll(it)
        // The list must hold at least one entry: its first store house becomes the selected one,
        // and its street becomes the label.
        materialId = it[0].id
        bind.materialName.text = it[0].street
    }

    fun setcountFloodStoreHouse(dataLst: List<FloodStoreHouseData>){
        if (dataLst.isNotEmpty()) {
            bind.materialName.text = dataLst[0].street
            // When the first row has no storeHouseId, the previous id is kept, while the label
            // still changes to that row's street.
            if (dataLst[0].storeHouseId != null && !TextUtils.isEmpty(dataLst[0].storeHouseId)) {
                materialId = dataLst[0].storeHouseId!!
            }
            MpChartUtils.initStoreHouseBar(bind.homeWztjChart, materialStatisticsAdapter!!, dataLst)
        }else{//没有数据传空数据
            // With no rows the chart is still rebuilt, from an empty list, and the label and
            // selection are reset to empty.
            MpChartUtils.initStoreHouseBar(bind.homeWztjChart, materialStatisticsAdapter!!, arrayListOf<FloodStoreHouseData>())
            bind.materialName.text = ""
            materialId= ""
        }
    }
}
