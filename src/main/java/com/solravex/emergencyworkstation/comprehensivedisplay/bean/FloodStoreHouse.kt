package com.solravex.emergencyworkstation.comprehensivedisplay.bean

/**
 * 功能描述：仓库信息实体
 */
data class FloodStoreHouse(
    val id: String, //id
    val street: String?, //所属街道
    val storeAddress: String?, //仓库地址
    val custodian: String?, //管理员
    val remark: String?, //备注
    val longitude: Double, //经度
    val latitude: Double, //纬度
    val contactPhone: String?, //管理员电话
    val sysOrgCode: String?, //部门编号
    val shape:String?, // 图形编号
)
