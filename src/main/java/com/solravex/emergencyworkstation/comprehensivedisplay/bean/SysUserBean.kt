/*
 * Holds one system user's profile, organisation, status and audit fields as a data class compared
 * field by field.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean

/**
 * lng and lat are nullable Doubles, so a user may have no recorded position.
 */
data class SysUserBean(
    val id:String,
    val username:String,
    val realname:String,
    val avatar:String?,
    val workNo:String?,
    val relTenantIds:String?,
    val appCode:String?,
    val phone:String,
    val birthday:String,
    val sex:Int,
    val orgCode:String,
    val status:Int,
    val delFlag:Int,
    val post:String?,
    val createBy:String,
    val createTime:String,
    val updateBy:String,
    val updateTime:String,
    val activitiSync:Int,
    val userIdentity:Int,
    val departIds:String,
    val onlineStatus:Int,
    val dispatchStatus:Int,
    val lng:Double?,
    val lat:Double?
)
