/*
 * Binds each FloodStoreHouse row to its street name and colours the title of one selected row with
 * the highlight colour, while every other row gets the normal font colour; callers choose the row
 * through setCheckedPosition.
 */
package com.solravex.emergencyworkstation.materialmanage.adapter

import com.selvenor.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouse

class MaterialAdapter : BaseQuickAdapter<FloodStoreHouse, BaseViewHolder>(R.layout.item_material) {

    /**
     * Starts at -1, which matches no layout position, so no row is highlighted until a position is
     * set.
     */
    private var checkedPosition = -1

    override fun convert(helper: BaseViewHolder, item: FloodStoreHouse) {
        if (helper.layoutPosition == checkedPosition) {
            helper.setTextColor(R.id.item_title, ResourceUtils.getColor(R.color.gis_main_color))
        } else {
            helper.setTextColor(R.id.item_title, ResourceUtils.getColor(R.color.color_font3))
        }
        helper.setText(R.id.item_title, item.street)
    }

    fun setCheckedPosition(position: Int) {
        this.checkedPosition = position
        // Rebinds the whole list so the old and new highlighted rows both repaint.
        notifyDataSetChanged()
    }
}
