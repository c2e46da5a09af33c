/*
 * Shows a paged list of flood storehouses and the material rows of the selected one, which can be
 * saved back. Pages of 15 are requested through the view model on every resume and on each
 * previous/next click. Each page that arrives clears the selection and the detail list. Tapping a
 * storehouse records it, highlights it and loads its rows, which reveals the detail panel. Save
 * sends the detail list as JSON and is allowed only while a storehouse is selected.
 */
package com.solravex.emergencyworkstation.materialmanage

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouse
import com.solravex.emergencyworkstation.databinding.FragmentMaterialManageBinding
import com.solravex.emergencyworkstation.materialmanage.adapter.MaterialAdapter
import com.solravex.emergencyworkstation.materialmanage.adapter.MaterialManagerAdapter

/**
 * 物资管理
 */
class FragmentMaterialManage : AppBaseFragment() {

    /**
     * Both adapters are created in initRecycler and used with !! by the observers and click
     * handlers.
     */
    private var mMaterialAdapter: MaterialAdapter? = null
    private var mChildAdapter: MaterialManagerAdapter? = null
    /**
     * One-based current page, sent with each request.
     */
    private var page = 1
    /**
     * Total page count from the last response; starting at 1 blocks "next" until the first page
     * arrives.
     */
    private var pages = 1
    /**
     * Storehouse picked by tap, reset to null on every new page, so saving needs a fresh pick.
     */
    private var checkedData: FloodStoreHouse? = null

    override val bind: FragmentMaterialManageBinding by getBind()

    companion object {
        fun newInstance(): FragmentMaterialManage {
            return FragmentMaterialManage()
        }
    }

    /** 懒加载 */
    override fun lazyLoad() {
    }


    private val materialViewModel: MaterialViewModel by getViewModel {
        storeHouseDatas.observe(this@FragmentMaterialManage) { bean ->
            if (bean != null) {
                checkedData = null
                bind.homeZcfgLayout.visibility = View.GONE
                mMaterialAdapter!!.setCheckedPosition(-1)
                mChildAdapter!!.setNewData(emptyList())
                // The total is stored even when the page has no records.
                this@FragmentMaterialManage.pages = bean.pages
                if (!bean.records.isNullOrEmpty()) {
                    // For example, page 2 of 5 reads "2 / 5"; the labels change only when records
                    // exist.
                    bind.materialCurrentPages.text = page.toString() + " / " + bean.pages
                    bind.materialNum.text = "共有 " + bean.total + " 条数据"
                    mMaterialAdapter!!.setNewData(bean.records)
                } else {
                    ToastUtil.show("无最新数据")
                }
            }
        }

        storeHouseDataLst.observe(this@FragmentMaterialManage) { list ->
            bind.homeZcfgLayout.visibility = View.VISIBLE
            mChildAdapter!!.setNewData(list)
        }


        stringData.observe(this@FragmentMaterialManage) {
            ToastUtil.show("提交成功")
        }
    }



    override fun setListener() {
        /// 上一页
        bind.materialTop.setOnClickListener {
            // Keeps page from dropping below 1.
            if (page == 1) {
                ToastUtil.show("已是最上一页")
                return@setOnClickListener
            }
            page--
            getData()
        }
        /// 下一页
        bind.materialNext.setOnClickListener {
            // With page 5 and pages 5, this shows the toast instead of requesting page 6.
            if (page >= pages) {
                ToastUtil.show("已是最后一页")
                return@setOnClickListener
            }
            page++
            getData()
        }
        /// 保存
        bind.managerUpload.setOnClickListener {
            if (checkedData == null) {
                ToastUtil.show("请先选中仓库")
                return@setOnClickListener
            }
            saveData()
        }
    }

    /// 保存数据
    private fun saveData() {
        val newData = mChildAdapter!!.data
        // The whole detail list is sent as one JSON string.
        var str: String = GsonUtils.toJsonString(newData)
        materialViewModel.udpPadFloodStoreHouseData(str)


    }

    /** 获取数据 */
    private fun getData() {
        materialViewModel.getPadFloodStoreHouseByPage(page, 15)
    }


    override fun initView() {
        initRecycler()
    }

    override fun onResume() {
        super.onResume()

        // Fetching again on resume keeps the current page number but clears any selection.
        getData()
    }

    /** 初始化recycler */
    private fun initRecycler() {
        mMaterialAdapter = MaterialAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item: FloodStoreHouse = adapter.getItem(position) as FloodStoreHouse
                // The selection is stored before the detail request, so save works as soon as an
                // item is tapped.
                checkedData = item
                loadMaterialDetails(item.id)
                mMaterialAdapter!!.setCheckedPosition(position)
            }
        }
        bind.materialRecy.layoutManager = LinearLayoutManager(requireActivity())
        bind.materialRecy.adapter = mMaterialAdapter
        mChildAdapter = MaterialManagerAdapter()
        bind.managerRecycler.layoutManager = LinearLayoutManager(requireActivity())
        bind.managerRecycler.adapter = mChildAdapter
    }

    /** 根据id获取物资详情 */
    private fun loadMaterialDetails(
        id: String
    ) {
     materialViewModel.getStoreHouseDataByStoreHouseId(id)
    }

}
