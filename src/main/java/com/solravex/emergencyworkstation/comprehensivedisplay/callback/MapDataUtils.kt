/*
 * Walks MapLayer trees depth-first and collects, in visiting order, each child whose type is
 * "layer" and whose title lacks 护林员; any other child is descended into instead. A private helper
 * also packs six strings into a graphic attribute map.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import com.selvenor.utils.GsonUtils
import com.zalnovo.bean.MapLayer
import com.zalnovo.bean.Properties

object MapDataUtils {
    /**
     * Only the children of each top-level item are examined, so a top-level item is never itself
     * added.
     */
    fun getLayerData(dataLst: List<MapLayer>):List<MapLayer>{
        val checkedLst = mutableListOf<MapLayer>()
        dataLst.forEach {
            getChildLayerDataData(it, checkedLst)
        }
        return checkedLst
    }

    fun getChildLayerDataData(data: MapLayer, checkedLst: MutableList<MapLayer>) {
        // A null or empty children list ends the recursion for this node.
        if (!data.children.isNullOrEmpty())
            data.children!!.forEach {
                // A layer whose title contains 护林员 is not added but is recursed into, like a
                // group.
                if ((it.type == "layer") && !it.title.contains("护林员")) {
                    val properties = GsonUtils.parseAny(it.properties, Properties::class.java)
                    val layerCode = properties.layerCode
                    checkedLst.add(it)
                } else {
                    getChildLayerDataData(it, checkedLst)
                }
            }
    }

    /**
     * Graphic参数
     */
    private fun getAttributesMap(
            data: String,
            type: String,
            id: String,
            name: String,
            fzr: String,
            lxdh: String
        ): HashMap<String, Any> {
            val attributes = HashMap<String, Any>()
            attributes["data"] = data
            attributes["type"] = type
            attributes["id"] = id
            attributes["name"] = name
            attributes["fzr"] = fzr
            attributes["lxdh"] = lxdh
          return attributes
        }
}
