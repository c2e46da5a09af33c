/*
 * An address-book person record. Only id and phone default to empty strings; the other fields may
 * be null.
 */
package com.solravex.emergencyworkstation.mobileoffice.bean

/**
 * 通讯录人员
 */
class AddressBookUserBean {
    var id: String = ""
    var realname: String? = null
    var orgCodeTxt: String? = null
    var phone: String = ""
    var avatar: String? = null
}
