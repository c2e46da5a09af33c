/*
 * Shows a three-row summary of one map item and, for some item kinds, buttons that open its full
 * details. The owning display fragment creates it through newInstance, then calls loadData with
 * the item and a type code. loadData stores both and fills the rows. The look and edit buttons
 * later send the stored item and type back to the owning fragment, so loadData must have run
 * before either button is tapped.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.text.TextUtils
import android.view.View
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.AppUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ResourceUtils
import com.zalnovo.bean.CheckedMapData
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWindPoint
import com.solravex.emergencyworkstation.databinding.FragmentMapOverviewBinding

class FragmentMapOverview : AppBaseFragment() {

    companion object {
        /**
         * Type codes tested in loadData; CENSUS_DETAILS and FLOOD_DETAILS are not matched there
         * and take the default branch.
         */
        const val CENSUS_DETAILS = 55
        const val FLOOD_DETAILS = 56
        const val PERSONNEL_DETAILS = 57
        const val FLOOD_WINDPOINT = 58
        /**
         * The only place mainFragment is set, so instances built with the plain constructor have a
         * null owner for the button handlers.
         */
        fun newInstance(fragment1: FragmentComprehensivDisplay): FragmentMapOverview {
            val mapDetailsFragment = FragmentMapOverview()
            mapDetailsFragment.mainFragment = fragment1
            return mapDetailsFragment
        }
    }

    private var mainFragment: FragmentComprehensivDisplay? = null
    override val bind: FragmentMapOverviewBinding by getBind()

    override fun initView() {

    }

    override fun lazyLoad() {

    }

    override fun setListener() {
        // Look and edit differ only in the fourth argument, false here and true for edit.
        bind.detailsLook.setOnClickListener {
            mainFragment!!.showMapDetailsFragment("", checkedMapData!!, type, false, false)
        }
        bind.detailsEdit.setOnClickListener {
            mainFragment!!.showMapDetailsFragment("", checkedMapData!!, type, true, false)
        }
    }

    /**
     * Both fields are written only by loadData; type stays -1 until the first call.
     */
    private var checkedMapData: CheckedMapData? = null
    private var type = -1
    fun loadData(checkData: CheckedMapData, type: Int) {
        checkedMapData = checkData
        this.type = type
        // Personnel entries hide both buttons and show a fixed text in place of gender.
        if (type == PERSONNEL_DETAILS) {
            bind.detailsLook.visibility = View.GONE
            bind.detailsEdit.visibility = View.GONE
            bind.txt0.setTitleAndValue("姓名: ", checkData.name ?: "")
            bind.txt1.setTitleAndValue("性别: ", "未知")
            bind.txt2.setTitleAndValue("联系电话: ", checkData.lxdh ?: "")
            bind.txt2.setRightIconText(
                R.string.icon_text_phone,
                R.color.gis_blue_color,
                ResourceUtils.getDimensionBysp(R.dimen.sp_7)
            )
            // The listener reads lxdh at click time and does nothing when it is null or empty.
            bind.txt2.setOnClickListener {
                if (!TextUtils.isEmpty(checkData.lxdh)) {
                    AppUtils.callPhone(requireActivity(), checkData.lxdh!!)
                }
            }
        } else if (type == FLOOD_WINDPOINT) {
            // The wind-point kind keeps its data as JSON in content, parsed here into
            // FloodPreWindPoint.
            val bean = GsonUtils.parseAny(checkData.content, FloodPreWindPoint::class.java)
            bind.detailsLook.visibility = View.GONE
            bind.detailsEdit.visibility = View.GONE
            bind.txt0.setTitleAndValue("风向: ", bean.direction.toInt().toString())
            bind.txt1.setTitleAndValue("风速: ", "${bean.speed} 米/秒")
            bind.txt2.setTitleAndValue("风力: ", bean.windLevel.level.toString())
        } else {
            // Visibility is reset to visible because the same views are reused, and an earlier
            // personnel or wind-point call may have hidden them.
            bind.detailsLook.visibility = View.VISIBLE
            bind.detailsEdit.visibility = View.VISIBLE
            bind.txt0.setTitleAndValue("名称: ", checkData.name ?: "")
            bind.txt1.setTitleAndValue("负责人: ", checkData.fzr ?: "")
            bind.txt2.setTitleAndValue("联系电话: ", checkData.lxdh ?: "")
            bind.txt2.setRightIconText(
                R.string.icon_text_phone,
                R.color.gis_blue_color,
                ResourceUtils.getDimensionBysp(R.dimen.sp_7)
            )
            // Each loadData call replaces the row's listener, so a tap dials the number of the
            // item loaded last.
            bind.txt2.setOnClickListener {
                if (!TextUtils.isEmpty(checkData.lxdh)) {
                    AppUtils.callPhone(requireActivity(), checkData.lxdh!!)
                }
            }
        }
    }
}
