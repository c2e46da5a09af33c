/*
 * Binds each flood command graphic to an item_command row with its name and a numbered label, and
 * passes taps on the check view to the adapter's child-click listener.
 */
package com.solravex.emergencyworkstation.command.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.command.bean.FloodCommandGraphicBean

class CommandAdapter :
    BaseQuickAdapter<FloodCommandGraphicBean.FloodCommandGraphic, BaseViewHolder>(R.layout.item_command) {
    override fun convert(helper: BaseViewHolder, item: FloodCommandGraphicBean.FloodCommandGraphic) {
        helper.setText(R.id.item_command_title, item.graphicName)
        helper.addOnClickListener(R.id.item_command_ck)
        // layoutPosition is zero-based, so the first row shows 1 and the fourth shows 4.
        helper.setText(R.id.command_xh,(helper.layoutPosition + 1).toString())
    }
}
