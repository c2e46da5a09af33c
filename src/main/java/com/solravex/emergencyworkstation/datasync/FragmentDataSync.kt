/*
 * Hosts two child data-sync screens, one for flood data and one for census data, in a shared
 * frame, and lets the user switch between them with two tab labels. Each tab click sets `dataType`
 * and `msg`, which together decide what the clear button deletes and what its confirmation text
 * names. Clearing runs in a lifecycle coroutine: it deletes the saved data, reloads the matching
 * child so its view reflects the emptied store, then dismisses the loading dialog and shows a
 * toast.
 */
package com.solravex.emergencyworkstation.datasync

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.utils.loadFragments
import com.selvenor.utils.showHideFragments
import com.selvenor.widget.LoadingDialog
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.databinding.FragmentDataSyncBinding
import com.solravex.emergencyworkstation.utils.LocationDataUtils

import kotlinx.coroutines.launch

class FragmentDataSync : AppBaseFragment() {

    companion object {
        fun newInstance(): FragmentDataSync {
            return FragmentDataSync()
        }
    }

    private lateinit var fragmentMap: Map<String, Fragment>
    override val bind: FragmentDataSyncBinding by lazy { FragmentDataSyncBinding.inflate(layoutInflater) }

    var fxFragment: FragmentFloodDataSync? = null
    var pcFragment: FragmentCensusDataSync? = null

    /**
     * 1 selects flood and 2 selects census; any other value skips both deletes but still shows the
     * success toast.
     */
    var dataType = 1
    private var msg = "防汛数据"

    override fun initView() {
        initFragment()
    }

    private fun initFragment() {
        fxFragment = FragmentFloodDataSync.newInstance()
        pcFragment = FragmentCensusDataSync.newInstance()
        // The click handlers look children up by these exact keys with `!!`, so renaming a key
        // here without matching it there throws.
        fragmentMap = mapOf("防汛" to fxFragment!!, "灾害普查" to pcFragment!!)
        // Tab clicks read the lateinit `fragmentMap`, so this must run before any tab is tapped.
        loadFragments(this, R.id.data_sync_frame, 0, *fragmentMap.values.toTypedArray())
    }

    override fun lazyLoad() {

    }

    override fun setListener() {
        bind.tvFx.setOnClickListener {
            dataType = 1
            msg = "防汛数据"
            val f = fragmentMap["防汛"]!!
            showHideFragments(this, f, *fragmentMap.values.toTypedArray())
            bind.tvZhpc.setTextColor(ResourceUtils.getColor(R.color.color_font3))
            bind.tvFx.setTextColor(ResourceUtils.getColor(R.color.gis_main_color))
        }

        bind.tvZhpc.setOnClickListener {
            dataType = 2
            msg = "普查数据"
            val f = fragmentMap["灾害普查"]!!
            showHideFragments(this, f, *fragmentMap.values.toTypedArray())
            bind.tvZhpc.setTextColor(ResourceUtils.getColor(R.color.gis_main_color))
            bind.tvFx.setTextColor(ResourceUtils.getColor(R.color.color_font3))
        }

        bind.clearData.setOnClickListener {
            BaseDialogUtils.showMessageDialog(
                requireActivity(),
                "确认清除已保存的${msg}数据?",
                object : BaseDialogUtils.DialogCallBack {
                    override fun positionBtnClick(value: String) {
                        val dialog = LoadingDialog(requireActivity(), "数据清理中...")
                        dialog.show()
                        lifecycleScope.launch {
                            // `dataType` is read when the coroutine runs, so a tab switch after
                            // the dialog opens changes which data is cleared.
                            if (dataType == 1) {
                                LocationDataUtils.deleteFloodDatas(requireActivity(), dialog)
                                fxFragment!!.loadData()
                            } else if (dataType == 2) {
                                LocationDataUtils.deleteCensusDatas(requireActivity(), dialog)
                                pcFragment!!.loadData()
                            }
                            dialog.dismiss()
                            ToastUtil.show("清理成功")
                        }
                    }
                }
            )
        }
    }
}
