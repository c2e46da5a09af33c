/*
 * Binds each material statistics row to a colour swatch and a title taken from its TitleColorBean.
 */
package com.solravex.emergencyworkstation.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TitleColorBean

/**
 * 物资统计
 */
class MaterialStatisticsAdapter : BaseQuickAdapter<TitleColorBean, BaseViewHolder>(R.layout.item_material_statistics) {
    override fun convert(helper: BaseViewHolder, item: TitleColorBean) {
        // item.color is used directly as a colour value, not as a colour resource ID.
        helper.setBackgroundColor(R.id.tv_color, item.color)
        helper.setText(R.id.tv_name, item.title)
    }
}
