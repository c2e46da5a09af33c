/*
 * Reads the bundled region.json asset as one string and parses it with Gson into a list of
 * RegionBean trees.
 */
package com.selvenor.mulitecheck

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvenor.mulitecheck.bean.RegionBean

/**
 * Description: 读取 assets 中的行政区划数据
 */
object GsonU {

    private const val REGION_FILE = "region.json"

    fun getJsonData(context: Context): List<RegionBean> {
        // use closes the reader even when reading throws.
        val json = context.assets.open(REGION_FILE).bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps the element type, so Gson builds RegionBean
        // objects rather than maps.
        return Gson().fromJson(json, object : TypeToken<List<RegionBean>>() {}.type)
    }
}
