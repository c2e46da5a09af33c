/*
 * A page count plus command-map records; each record has an id, optional name and picture URL, and
 * a mutable org code.
 */
package com.solravex.emergencyworkstation.command.bean

/**
 * 指挥作战图分页数据
 */
class FloodCommandGraphicBean(
    val pages: Int = 0,
    val records: List<FloodCommandGraphic> = emptyList()
) {
    /**
     * 指挥作战图
     */
    class FloodCommandGraphic(
        var id: String = "",
        var graphicName: String? = null,
        var pictureUrl: String? = null
    ) {
        var sysOrgCode: String? = null
    }
}
