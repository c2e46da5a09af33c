package com.solravex.emergencyworkstation.datasync.bean

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.SysUserBean

/**
 * 工牌实时定位点
 */
data class WorkCardBean(
    val lng: Double, //经度
    val lat: Double, //纬度
    val sys_user: SysUserBean //工牌所属用户
)
