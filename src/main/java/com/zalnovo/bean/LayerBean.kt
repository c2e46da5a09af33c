/*
 * Pairs a basemap layer's display name with a local image resource id.
 */
package com.zalnovo.bean

/**
 * 底图图层
 */
class LayerBean {
    var layerName: String = ""
    var localImageId: Int = 0
}
