/*
 * Carries one flood warning message; only id is required, while title, content, grade and the
 * audit fields may be null.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean

data class FloodWarningMsgBean(
    val id:String,
    val title:String?,
    val createBy:String?,
    val createTime:String?,
    val status:String?,
    val type:String?,
    val content:String?,
    val grade:String?,
    val updateTime:String?,
    val updateBy:String?,
    val sysOrgCode:String?
)
