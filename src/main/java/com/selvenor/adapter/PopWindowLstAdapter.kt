/*
 * Lists plain strings, putting each one into the item_title view of the item_textview_right row
 * layout.
 */
package com.selvenor.adapter

import com.selvenor.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Description: 弹出列表的文字选项
 */
class PopWindowLstAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview_right) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.item_title, item)
    }
}
