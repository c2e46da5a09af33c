/*
 * Renders the function menu. Each row shows a name and an icon glyph, and the row whose resolved
 * name equals the stored selection is drawn highlighted. setCheckedPosition stores that name and
 * redraws every row, so selection is matched by resolved text rather than by index. The 移动办公 entry
 * also shows a dot while its msgCount is above zero.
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
class MainMenuAdapter : BaseQuickAdapter<MessageMenuBean, BaseViewHolder>(R.layout.item_main_menu) {

    /**
     * Holds the resolved name of the highlighted row, compared against
     * ResourceUtils.getString(item.name) in convert.
     */
    private var name = ""

    fun setCheckedPosition(name: String) {
        this.name = name
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: MessageMenuBean) {
        helper.setText(R.id.tv_name, item.name)
        val viewById = helper.getView<IconTextView>(R.id.item_main_menu)
        viewById.text = IconTextUtils.getText(mContext, item.text)

        // item.name is resolved through ResourceUtils.getString before comparing, so these checks
        // match the resolved text. The 区域监管 icon gets the smaller text size.
        if (ResourceUtils.getString(item.name) == "区域监管") {
            viewById.setTextSize(ResourceUtils.getDimensionBysp(R.dimen.sp_10))
        } else {
            viewById.setTextSize(ResourceUtils.getDimensionBysp(R.dimen.sp_12))
        }


        if (ResourceUtils.getString(item.name) == "移动办公" && item.msgCount > 0) {
            // setGone with true makes the view visible; false hides it as GONE.
            helper.setGone(R.id.view_round, true)
        } else {
            helper.setGone(R.id.view_round, false)
        }


        // Both branches set the background, indicators and colours, so a recycled holder does not
        // keep a previous row's highlight.
        if (name == ResourceUtils.getString(item.name)) {
            helper.setBackgroundColor(R.id.item_content_view, ResourceUtils.getColor(R.color.white))
            helper.setGone(R.id.item_main_bottom, true)
            helper.setGone(R.id.item_main_top, true)
            helper.setTextColor(R.id.tv_name, ResourceUtils.getColor(R.color.gis_main_color))
            viewById.setTextColor(ResourceUtils.getColor(R.color.gis_main_color))
        } else {
            viewById.setTextColor(ResourceUtils.getColor(R.color.white))
            // setVisible with false hides these views as INVISIBLE, so they still take up layout
            // space, unlike the GONE dot above.
            helper.setVisible(R.id.item_main_bottom, false)
            helper.setVisible(R.id.item_main_top, false)
            helper.setTextColor(R.id.tv_name,
                ResourceUtils.getColor(R.color.color_text_child))
            helper.setBackgroundColor(R.id.item_content_view,
                ResourceUtils.getColor(R.color.transparent))
        }

    }

}
