/*
 * Shows each province result by its name in the item_textview_right row layout; the id is not
 * displayed.
 */
package com.selvenor.adapter

import com.selvenor.R
import com.selvenor.bean.ProvincesBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Description: 省份列表
 */
class ProvincesAdapter : BaseQuickAdapter<ProvincesBean.ResultBean, BaseViewHolder>(R.layout.item_textview_right) {

    override fun convert(helper: BaseViewHolder, item: ProvincesBean.ResultBean) {
        helper.setText(R.id.item_title, item.name)
    }
}
