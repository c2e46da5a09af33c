package com.solravex.emergencyworkstation.comprehensivedisplay.bean

/**
 * 分页的仓库列表
 */
data class FloodStoreHouseLstBean(
    val total: Int, //总数
    val pages: Int, //页数
    val records: List<FloodStoreHouse>, //列表

)
