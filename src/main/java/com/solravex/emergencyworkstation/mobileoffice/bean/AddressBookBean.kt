/*
 * A tree node for an organization: id, title, and child nodes, which are empty by default.
 */
package com.solravex.emergencyworkstation.mobileoffice.bean

/**
 * 通讯录机构树节点
 */
class AddressBookBean {
    var id: String = ""
    var title: String = ""
    var children: List<AddressBookBean> = emptyList()
}
