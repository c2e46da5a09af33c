/*
 * Binds address-book people into the shared list item layout, showing the real name and hiding the
 * arrow on every row.
 */
package com.solravex.emergencyworkstation.mobileoffice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.mobileoffice.bean.AddressBookUserBean

/**
 * 通讯录人员列表
 */
class AddressBookAdapter : BaseQuickAdapter<AddressBookUserBean, BaseViewHolder>(R.layout.item_address_book) {
    override fun convert(helper: BaseViewHolder, item: AddressBookUserBean) {
        helper.setText(R.id.tv_item, item.realname)
        // The layout is shared with SysOrgAdaper, which shows this arrow only for nodes that have
        // children.
        helper.setVisible(R.id.iv_rightarrow, false)
    }
}
