package com.solravex.emergencyworkstation.comprehensivedisplay.bean

/**
 * 功能描述：物资信息实体
 */
data class FloodStoreHouseData(
    val id: String?, //id
    val storeHouseId: String?, //仓库id
    val materialId: String?, //物资id
    val unit:String?, //单位
    val materialName:String?, //物资名称
    var quantity: String?, //数量
    val remark: String?, //备注
    val street: String?, //所属街道
    val purchaseTime: String?, //采购时间
    val maxCapacity: String?, //最大容量
    val updateTime:String?, //更新时间
    val updateBy:String?, //更新用户
    val createTime:String?, //创建时间
    val createBy: String?, //创建用户
    val delFlag: String?, //删除标志
    val sysOrgCode: String?, //部门编号
    val storeHouseName:String?, //仓库名称
    val countByMc:Int, //物资数
)
