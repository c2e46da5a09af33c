/*
 * Fills a detail panel with the fields of one typhoon path point passed to loadData, turning the
 * grade code into a label and adding units to the values. It fetches nothing itself, because the
 * caller supplies the item.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.selvenor.base.AppBaseFragment
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean
import com.solravex.emergencyworkstation.databinding.FragmentTyphoonPathDetailsBinding

/**
 * 台风路径明细
 */
class FragmentTyphoonPathDetails : AppBaseFragment() {
    override val bind by lazy { FragmentTyphoonPathDetailsBinding.inflate(layoutInflater) }
    override fun initView() {

    }

    override fun lazyLoad() {

    }

    override fun setListener() {
    }

    fun loadData(data: TyphoonPathBean.TyphoonPathItemBean) {
        bind.detailsBh.setValue(data.typhoonId)
        // A null or empty grade shows 未知 without running the lookup.
        if (data.typhoonGrade == null || TextUtils.isEmpty(data.typhoonGrade)) {
            bind.detailsDj.setValue("未知")
        } else {
            // Trimming lets padded codes match, so " STY " becomes "STY" and maps to 强台风. Any code
            // not listed also falls to 未知.
            val trim = data.typhoonGrade.trim()
            val s = when (trim) {
                "Super TY" -> "超强台风"
                "STS" -> "强热带风暴"
                "TD" -> "热带低压"
                "TS" -> "热带风暴"
                "STY" -> "强台风"
                "TY" -> "台风"
                else -> "未知"
            }
            bind.detailsDj.setValue(s)
        }

        bind.detailsSj.setValue(data.dateTime)
        // Longitude and latitude are shown side by side, separated by spaces. A null value prints
        // as the text null.
        bind.detailsWz.setValue("${data.longitude}   ${data.latitude}")
        bind.detailsYq.setValue("${data.pressure}百帕")
        bind.detailsFs.setValue("${data.windSpeed}米/秒")
        bind.detailsYs.setValue("${data.pressure}")

        // When moveDirection is null, the field keeps whatever text it already showed, so a reused
        // panel can still show the previous item's direction.
        if (data.moveDirection != null) {
            bind.detailsYdfx.setValue("${data.moveDirection}")
        }
        bind.detailsYs.setValue("${data.moveSpeed}公里/小时")
    }

    companion object {
        fun newInstance(fragment1: Fragment) = FragmentTyphoonPathDetails().apply {
            this.mainFragment = fragment1
        }
    }

    private var mainFragment: Fragment? = null
}
