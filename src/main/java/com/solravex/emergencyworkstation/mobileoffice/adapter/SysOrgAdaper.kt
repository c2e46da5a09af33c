/*
 * Binds organization nodes into the same item layout as the people list. It shows the title, and
 * shows the arrow only when the node has child nodes.
 */
package com.solravex.emergencyworkstation.mobileoffice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.mobileoffice.bean.AddressBookBean

/**
 * 通讯录机构列表，有下级时显示箭头
 */
class SysOrgAdaper : BaseQuickAdapter<AddressBookBean, BaseViewHolder>(R.layout.item_address_book) {
    override fun convert(helper: BaseViewHolder, item: AddressBookBean) {
        helper.setText(R.id.tv_item, item.title)
        // An empty children list, which is the default, hides the arrow.
        helper.setVisible(R.id.iv_rightarrow, item.children.isNotEmpty())
    }
}
