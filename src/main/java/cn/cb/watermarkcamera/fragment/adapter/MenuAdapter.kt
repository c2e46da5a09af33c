/*
 * Binds strings to item_menu rows. setCheckedPosition stores one checked index and redraws every
 * row, so convert can flag that row.
 */
package cn.cb.watermarkcamera.fragment.adapter

import cn.cb.watermarkcamera.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MenuAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_menu) {

    /**
     * Starts at -1, which no layout position equals, so at first every row passes false to
     * setGone.
     */
    private var position = -1

    fun setCheckedPosition(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.name, item)
        if (position == helper.layoutPosition) {
            helper.setGone(R.id.edit_watermark, true)
        } else helper.setGone(R.id.edit_watermark, false)
        helper.addOnClickListener(R.id.item_layout, R.id.edit)
    }
}
