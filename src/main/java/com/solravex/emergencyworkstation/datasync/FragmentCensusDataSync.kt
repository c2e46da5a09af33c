/*
 * Lists the map layers of the "investigation_service" layer tree and downloads each layer's
 * GeoJSON into local storage, either for one tapped row or for every row in turn (one-key sync).
 * initView creates the loading dialog, builds the list and requests the layer tree, and the
 * mapLayerDatas observer fills dataLst and the adapter. Each sync sends the properties of
 * dataLst[checkedPosition] to queryGeoJsonAndGeoTypeByDs. The geojsonDatas observer then saves the
 * result, records its size on that row and calls getNextDataSync, which moves to the next row only
 * while aKeySynchronization is set. checkedPosition is the shared state that ties each response
 * back to the row that was requested.
 */
package com.solravex.emergencyworkstation.datasync

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.widget.LoadingDialog
import com.zalnovo.bean.MapLayer
import com.zalnovo.bean.Properties
import com.solravex.emergencyworkstation.comprehensivedisplay.callback.MapDataUtils
import com.solravex.emergencyworkstation.databinding.FragmentDataDetailsSyncBinding
import com.solravex.emergencyworkstation.datasync.adapter.SyncDataAdapter
import com.solravex.emergencyworkstation.http.UserUtils
import com.solravex.emergencyworkstation.utils.LayerUtils
import kotlinx.coroutines.launch

/**
 * 调查数据同步
 */
class FragmentCensusDataSync : AppBaseFragment() {

    override val bind by lazy { FragmentDataDetailsSyncBinding.inflate(layoutInflater) }

    private val syncViewModel by getViewModel<SyncViewModel> {

        // The list is replaced only when the parsed layer list is non-empty, so a null or empty
        // response keeps the rows already shown.
        mapLayerDatas.observe(this@FragmentCensusDataSync) {
            var data = GsonUtils.parseList(it, MapLayer::class.java)
            if (!data.isNullOrEmpty()) {
                val layerData = MapDataUtils.getLayerData(data)

                dataLst.clear()
                dataLst.addAll(layerData)
                mAdapter.setNewData(dataLst)
            }
        }

        geojsonDatas.observe(this@FragmentCensusDataSync) {
            lifecycleScope.launch {
                // The save runs in a coroutine tied to the fragment's lifecycle, and its returned
                // value becomes the row's dbSize.
                val saveMapDatas = LayerUtils.saveMapDatas(requireActivity(), it)

                // The observed value carries no index, so the response is written to whichever row
                // checkedPosition points at.
                dataLst[checkedPosition].dbSize = saveMapDatas

                mAdapter.notifyItemChanged(checkedPosition)

                getNextDataSync()
            }
        }

        // A failure ends a running one-key sync, because with the flag cleared no further rows are
        // requested.
        failureData.observe(this@FragmentCensusDataSync) {
            UserUtils.failureType(requireActivity(), it)
            aKeySynchronization = false
            loadingDialog.dismiss()
        }

    }

    private lateinit var mAdapter: SyncDataAdapter
    private var checkedPosition: Int = 0
    private lateinit var loadingDialog: LoadingDialog

    companion object {
        fun newInstance(): FragmentCensusDataSync {
            return FragmentCensusDataSync()
        }
    }

    override fun initView() {
        // The dialog must exist before the list and data are set up, since click handlers and
        // observers call it on this lateinit field.
        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.init()

        initRecycler()
        loadData()
    }

    override fun lazyLoad() {
    }

    fun loadData() {
        syncViewModel.getFireMapServiceLayerTree("investigation_service")
    }

    /**
     * 一键同步标志位
     */
    private var aKeySynchronization = false

    override fun setListener() {
        bind.dataSyncTv.setOnClickListener {

            BaseDialogUtils.showMessageDialog(
                requireActivity(),
                "一键同步将会同步所有数据,是否继续同步?", object : BaseDialogUtils.DialogCallBack {
                    override fun positionBtnClick(value: String) {
                        // One-key sync always starts at index 0, and each later row is requested
                        // from getNextDataSync after the previous save finishes.
                        if (dataLst.isNotEmpty()) {
                            aKeySynchronization = true
                            checkedPosition = 0

                            loadingDialog.setTxt(dataLst[checkedPosition].title + "同步中...")
                            loadingDialog.show()

                            val properties = GsonUtils.parseAny(
                                dataLst[checkedPosition].properties,
                                Properties::class.java
                            )
                            syncViewModel.queryGeoJsonAndGeoTypeByDs(properties)
                        } else {
                            ToastUtil.show("无数据")
                        }
                    }
                })

        }
    }

    val dataLst = mutableListOf<MapLayer>()
    private fun initRecycler() {
        mAdapter = SyncDataAdapter()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as MapLayer

            // Rows without a properties string cannot be synced, so taps on them are ignored.
            if (item.properties == null || TextUtils.isEmpty(item.properties)) return@setOnItemChildClickListener

            var propertiesItem = GsonUtils.parseAny(item.properties, Properties::class.java)

            // A dbSize of 0 means nothing has been saved for this row yet, so it syncs at once.
            // Otherwise the user must confirm a re-sync.
            if (item.dbSize == 0) {
                checkedPosition = position
                loadingDialog.setTxt(dataLst[checkedPosition].title + "同步中...")
                loadingDialog.show()

                syncViewModel.queryGeoJsonAndGeoTypeByDs(propertiesItem)
            } else {
                BaseDialogUtils.showMessageDialog(
                    requireActivity(),
                    "是否重新同步" + item.title + "数据?",
                    object : BaseDialogUtils.DialogCallBack {
                        override fun positionBtnClick(value: String) {
                            checkedPosition = position
                            loadingDialog.setTxt(dataLst[checkedPosition].title + "同步中...")
                            loadingDialog.show()

                            syncViewModel.queryGeoJsonAndGeoTypeByDs(propertiesItem)
                        }
                    })
            }
        }
        bind.dataSyncRecycler.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
    }

    /**
     * Finishes a sync run. A completion toast appears only when the run was a one-key sync, and
     * the flag and dialog are reset in either case.
     */
    private fun synchroizationEdn() {
        if (aKeySynchronization) {
            checkedPosition = 0
            ToastUtil.show("一键同步完成")
        }
        aKeySynchronization = false
        loadingDialog.dismiss()
    }

    /**
     * 获取下一个数据点集
     */
    fun getNextDataSync() {
        if (aKeySynchronization) {

            // With three rows, the saves at indices 0 and 1 advance to the next row. After index
            // 2, the check 2 < 2 fails and the run ends.
            if (checkedPosition < dataLst.size - 1) {

                checkedPosition += 1
                loadingDialog.setTxt(dataLst[checkedPosition].title + "同步中...")

                val properties = GsonUtils.parseAny(
                    dataLst[checkedPosition].properties,
                    Properties::class.java
                )
                syncViewModel.queryGeoJsonAndGeoTypeByDs(properties)

            } else {
                synchroizationEdn()
            }
        } else {
            // A single-row sync has nothing further to request, so only the dialog is closed.
            loadingDialog.dismiss()
        }

    }

}
