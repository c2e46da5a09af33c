/*
 * Holds text fields of a tapped map feature; graphic is lateinit, so reading it before it is
 * assigned throws.
 */
package com.zalnovo.bean

import com.esri.arcgisruntime.mapping.view.Graphic

/**
 * 地图点击识别到的数据
 */
data class CheckedMapData(
    var type: String = "",
    var content: String = "",
    var id: String = "",
    var fzr: String = "",
    var lxdh: String = "",
    var name: String = ""
) {
    lateinit var graphic: Graphic
}
