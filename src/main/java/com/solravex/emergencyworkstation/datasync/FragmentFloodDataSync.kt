/*
 * Lists flood map layers and downloads each layer's geo data into local storage, one row per tap
 * or all rows in turn through the one-key button. The view model's layer tree fills dataLst. A tap
 * or the button sets checkedPosition and asks the view model for that layer's data. The geojson
 * observer saves the data, writes the returned size into that row's dbSize and calls
 * getNextDataSync. In one-key mode this chains the requests strictly one after another, and a
 * failure ends the mode and hides the dialog.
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

class FragmentFloodDataSync : AppBaseFragment() {
    override val bind by getBind<FragmentDataDetailsSyncBinding>()
    lateinit var mAdapter: SyncDataAdapter
    val dataLst = ArrayList<MapLayer>()
    /**
     * Index of the row whose request is in flight. The geojson observer writes its result to this
     * row, so it is set before each query and holds until the result arrives.
     */
    var checkedPosition = 0
    lateinit var loadingDialog: LoadingDialog
    /**
     * True only while a one-key run is active. It decides whether getNextDataSync requests the
     * next row or just closes the dialog.
     */
    private var aKeySynchronization = false

    private val syncViewModel by getViewModel<SyncViewModel> {
        mapLayerDatas.observe(this@FragmentFloodDataSync) {
            val layers = GsonUtils.parseList(it, MapLayer::class.java)
            // A null or empty parse leaves the current list and adapter untouched.
            if (!layers.isNullOrEmpty()) {
                val list = MapDataUtils.getLayerData(layers)
                dataLst.clear()
                dataLst.addAll(list)
                mAdapter.setNewData(dataLst)
            }
        }
        geojsonDatas.observe(this@FragmentFloodDataSync) {
            requireActivity().lifecycleScope.launch {
                // save data to database
                val size = LayerUtils.saveMapDatas(requireActivity(), it)
                // refresh recycler
                dataLst[checkedPosition].dbSize = size
                mAdapter.notifyItemChanged(checkedPosition)
                // After a single-row sync this only dismisses the dialog. In one-key mode it
                // queues the next row.
                getNextDataSync()
            }
        }
        failureData.observe(this@FragmentFloodDataSync) {
            UserUtils.failureType(requireActivity(), it)
            // Clearing the flag stops the chain, so a later single-row sync does not continue into
            // the remaining rows.
            aKeySynchronization = false
            loadingDialog.dismiss()
        }
    }

    override fun initView() {
        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.init()
        initRecycler()
        loadData()
    }

    fun loadData() {
        syncViewModel.getFireMapServiceLayerTree("preflood_service")
    }

    override fun lazyLoad() {
    }

    override fun setListener() {
        bind.dataSyncTv.setOnClickListener {
            BaseDialogUtils.showMessageDialog(requireActivity(),
                "一键同步将会同步所有数据,是否继续同步?",
                object : BaseDialogUtils.DialogCallBack {
                    override fun positionBtnClick(value: String) {
                        // Only index 0 is requested here. Each following row is requested by
                        // getNextDataSync once the previous one has been saved.
                        if (dataLst.isNotEmpty()) {
                            aKeySynchronization = true
                            checkedPosition = 0
                            loadingDialog.setTxt("${dataLst[checkedPosition].title}同步中...")
                            loadingDialog.show()
                            val properties =
                                GsonUtils.parseAny(dataLst[checkedPosition].properties,
                                    Properties::class.java)
                            syncViewModel.queryGeoJsonAndGeoTypeByDs(properties)
                        } else {
                            ToastUtil.show("无数据")
                        }
                    }
                })
        }
    }

    private fun initRecycler() {
        mAdapter = SyncDataAdapter()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val layer = adapter.getItem(position) as MapLayer
            // Rows without properties get no dialog and no request.
            if (layer.properties == null || TextUtils.isEmpty(layer.properties)) return@setOnItemChildClickListener
            val properties =
                GsonUtils.parseAny(layer.properties, Properties::class.java)
            // A dbSize of 0 means nothing has been saved yet, so the sync starts at once.
            // Otherwise the user must confirm a re-sync first.
            if (layer.dbSize == 0) {
                checkedPosition = position
                loadingDialog.setTxt("${dataLst[checkedPosition].title}同步中...")
                loadingDialog.show()
                syncViewModel.queryGeoJsonAndGeoTypeByDs(properties)
            } else {
                BaseDialogUtils.showMessageDialog(requireActivity(),
                    "是否重新同步${layer.title}数据?",
                    object : BaseDialogUtils.DialogCallBack {
                        override fun positionBtnClick(value: String) {
                            checkedPosition = position
                            loadingDialog.setTxt("${dataLst[checkedPosition].title}同步中...")
                            loadingDialog.show()
                            syncViewModel.queryGeoJsonAndGeoTypeByDs(properties)
                        }
                    })
            }
        }
        bind.dataSyncRecycler.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
    }

    private fun getNextDataSync() {
        if (aKeySynchronization) {
            // With three layers, the run finishes after index 2 (2 >= 2). After index 0 it moves
            // to index 1. The dialog stays open between steps and only its text changes.
            if (checkedPosition >= dataLst.size - 1) {
                synchronisationEnd()
            } else {
                checkedPosition++
                loadingDialog.setTxt("${dataLst[checkedPosition].title}同步中...")
                val properties =
                    GsonUtils.parseAny(dataLst[checkedPosition].properties,
                        Properties::class.java)
                syncViewModel.queryGeoJsonAndGeoTypeByDs(properties)
            }
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun synchronisationEnd() {
        // The index is reset and the completion toast shown only at the end of a one-key run. The
        // flag is cleared and the dialog hidden in every case.
        if (aKeySynchronization) {
            checkedPosition = 0
            ToastUtil.show("一键同步完成")
        }
        aKeySynchronization = false
        loadingDialog.dismiss()
    }

    companion object {
        fun newInstance(): FragmentFloodDataSync {
            return FragmentFloodDataSync()
        }
    }

}
