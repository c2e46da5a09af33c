/*
 * Icon-only version of the function menu. Each row shows its glyph, sized smaller for the 区域监管
 * entry. The row whose resolved name equals the name passed to setCheckedPosition gets a white
 * background and a main-colour icon. Selection is matched by resolved text, and setCheckedPosition
 * redraws every row.
 */
package com.solravex.emergencyworkstation.home.adapter

import com.selvenor.utils.IconTextUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.widget.IconTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.bean.MessageMenuBean

/**
 * 功能菜单
 */
class MainMenuIconAdapter : BaseQuickAdapter<MessageMenuBean, BaseViewHolder>(R.layout.item_main_icon_menu) {

    private var name = ""

    fun setCheckedPosition(name: String) {
        this.name = name
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item:MessageMenuBean) {
        val viewById = helper.getView<IconTextView>(R.id.item_main_menu)
        viewById.text = IconTextUtils.getText(mContext, item.text)
        if (ResourceUtils.getString(item.name) == "区域监管") {
            viewById.setTextSize(ResourceUtils.getDimensionBysp(R.dimen.sp_10))
        } else {
            viewById.setTextSize(ResourceUtils.getDimensionBysp(R.dimen.sp_12))
        }
        // Both branches reset background and icon colour, so recycled rows drop any earlier
        // highlight.
        if (name == ResourceUtils.getString(item.name)) {
            helper.itemView.setBackgroundResource(R.color.white)
            viewById.setTextColor(ResourceUtils.getColor(R.color.gis_main_color))
        } else {
            viewById.setTextColor(ResourceUtils.getColor(R.color.white))
            helper.itemView.setBackgroundResource(R.color.transparent)
        }
    }

}
