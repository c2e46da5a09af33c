/*
 * Dialog callback that stores the picked label in the fragment's checkedQxxx and dispatches on it.
 * Most labels start one view-model query or open the tides fragment, while one label switches the
 * screen to the swxx data type.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.ViewAnimationUtils

class FragmentComprehensivDisplaySetListenerClosure6x1 internal constructor( // 按选中的信息类型加载对应数据
    private val fragment: FragmentComprehensivDisplay
) : BaseDialogUtils.DialogCallBack {
    override fun positionBtnClick(value: String) {
        fragment.run {
            // Set before dispatch. Only the swxx branch empties it again.
            checkedQxxx = value
            when (checkedQxxx) {
                "等值面" -> getCompreViewModel().queryMonitorList(0)
                "气象雷达" -> getCompreViewModel().getRadarList()
                "卫星云图" -> getCompreViewModel().getFy2ImageList()
                "水位信息" -> {
                    setCheckedBtn(bind.homeSwxx.id)
                    checkedQxxx = ""
                    bathPlaceOverlay.isVisible = false
                    ViewAnimationUtils.goneViewByAlpha(bind.rightLayout)
                    setDataType("swxx")
                    // Points are fetched only while swxxed is false. Otherwise setCheckedLayer is
                    // called instead of a new fetch.
                    if (!swxxed) {
                        getPointDataByType()
                    } else setCheckedLayer()
                }
                "等值线" -> getCompreViewModel().queryMonitorList(1)
                "降雨分布图" -> {
                }
                "浴场预报" -> getCompreViewModel().getBathPlacePoint()
                "潮汐预报" -> fragmentUtils.showTheTidesFragment()
                else -> {}
            }
        }
    }
}
