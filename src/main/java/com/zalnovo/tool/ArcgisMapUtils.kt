/*
 * Builds ArcGIS tiling descriptions for custom basemap layers and offers small whole-file helpers.
 * The two tianditu builders share one fixed geographic level table, an origin at (-180, 90) and
 * 256-pixel tiles, and differ only in the layer type they return. initOtherMap instead takes
 * origin, tile size, DPI, spatial reference and extent from LayerInfoFactory and pairs them with a
 * second fixed level table. writeFile and ReadFile stand apart from the map code and hold entire
 * files in memory as byte arrays.
 */
package com.zalnovo.tool

import com.zalnovo.tool.moremap.LayerInfoFactory
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail
import com.esri.arcgisruntime.arcgisservices.TileInfo
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReference

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object ArcgisMapUtils {
    /**
     * 获取一个图层所有的显示级别 详情
     */
    fun getLevelOfDetails(): List<LevelOfDetail> {
        // Twenty levels, numbered 1 to 20 with no level 0. Each resolution and scale is exactly
        // half the one before, so level n has resolution 0.703125 / 2^(n-1); for example, level 3
        // gives 0.17578125. A new list is built on every call, so a caller may keep or change it.
        val `fun` = ArrayList<LevelOfDetail>()
        `fun`.add(LevelOfDetail(1, 0.703125, 2.9549759305875003E8))
        `fun`.add(LevelOfDetail(2, 0.3515625, 1.4774879652937502E8))
        `fun`.add(LevelOfDetail(3, 0.17578125, 7.387439826468751E7))
        `fun`.add(LevelOfDetail(4, 0.087890625, 3.6937199132343754E7))
        `fun`.add(LevelOfDetail(5, 0.0439453125, 1.8468599566171877E7))
        `fun`.add(LevelOfDetail(6, 0.02197265625, 9.234299783085939E6))
        `fun`.add(LevelOfDetail(7, 0.010986328125, 4.617149891542969E6))
        `fun`.add(LevelOfDetail(8, 0.0054931640625, 2.3085749457714846E6))
        `fun`.add(LevelOfDetail(9, 0.00274658203125, 1.1542874728857423E6))
        `fun`.add(LevelOfDetail(10, 0.001373291015625, 577143.7364428712))
        `fun`.add(LevelOfDetail(11, 0.0006866455078125, 288571.8682214356))
        `fun`.add(LevelOfDetail(12, 0.00034332275390625, 144285.9341107178))
        `fun`.add(LevelOfDetail(13, 0.000171661376953125, 72142.9670553589))
        `fun`.add(LevelOfDetail(14, 0.0000858306884765625, 36071.48352767945))
        `fun`.add(LevelOfDetail(15, 0.00004291534423828125, 18035.741763839724))
        `fun`.add(LevelOfDetail(16, 0.000021457672119140625, 9017.870881919862))
        `fun`.add(LevelOfDetail(17, 0.000010728836059570312, 4508.935440959931))
        `fun`.add(LevelOfDetail(18, 0.000005364418029785156, 2254.4677204799655))
        `fun`.add(LevelOfDetail(19, 0.000002682209014892578, 1127.2338602399827))
        `fun`.add(LevelOfDetail(20, 0.000001341104507446289, 563.6169301199914))

        return `fun`
    }

    //天地图底图
    fun initImgMap(checkType:Int): TianDiTuLayer {
        // Tiles are 256x256 at 96 DPI with MIXED image format, using the level table from
        // getLevelOfDetails. The tiling never depends on checkType, which only reaches the
        // TianDiTuLayer constructor.
        val iDPI = 96
        val iTileWidth = 256
        val iTileHeight = 256
        //图层的切片信息
        var tileInfo = TileInfo(
            iDPI, TileInfo.ImageFormat.MIXED, getLevelOfDetails(),//此Point为EPSG：4326坐标系的点(左上角)
            Point(-180.0, 90.0, SpatialReference.create(4326)), SpatialReference.create(4326), iTileHeight, iTileWidth
        )
        //底图范围,和上面的原点决定底图的位置
        val fullExtent = Envelope(-180.0, -90.0, 180.0, 90.0, SpatialReference.create(4490))

        //重新ImageTiledLayer实例底图，将参数传入
        return TianDiTuLayer(checkType,tileInfo, fullExtent)

    }

    //天地图标注
    fun initImgMapMark(checkType:Int): TianDiTuMarkLayer {
        // Builds the same tiling, origin and extent as initImgMap, created anew on every call.
        // Only the returned layer type differs, and checkType again only reaches its constructor.
        val iDPI = 96
        val iTileWidth = 256
        val iTileHeight = 256
        //图层的切片信息
        var tileInfo = TileInfo(
            iDPI, TileInfo.ImageFormat.MIXED, getLevelOfDetails(),//此Point为EPSG：4326坐标系的点(左上角)
            Point(-180.0, 90.0, SpatialReference.create(4326)), SpatialReference.create(4326), iTileHeight, iTileWidth
        )
        //底图范围,和上面的原点决定底图的位置
        val fullExtent = Envelope(-180.0, -90.0, 180.0, 90.0, SpatialReference.create(4490))

        //重新ImageTiledLayer实例底图，将参数传入
        return TianDiTuMarkLayer(checkType,tileInfo, fullExtent)

    }
    /**
     * 普通图层所有的显示级别 详情
     */
    private fun getOtherLevelsLst(): List<LevelOfDetail> {
        // Twenty-three levels, numbered 0 to 22, each halving the resolution and scale of the one
        // before; for example, level 1 has 78271.5169640117, half of level 0's 156543.033928023.
        // It is private, and initOtherMap uses it for every layer type.
        val levelOfDetails: MutableList<LevelOfDetail> = ArrayList()
        levelOfDetails.add(LevelOfDetail(0, 156543.033928023, 5.91657527591555E8))
        levelOfDetails.add(LevelOfDetail(1, 78271.5169640117, 2.95828763795778E8))
        levelOfDetails.add(LevelOfDetail(2, 39135.7584820059, 1.47914381897889E8))
        levelOfDetails.add(LevelOfDetail(3, 19567.8792410029, 7.39571909489444E7))
        levelOfDetails.add(LevelOfDetail(4, 9783.93962050147, 3.69785954744722E7))
        levelOfDetails.add(LevelOfDetail(5, 4891.96981025073, 1.84892977372361E7))
        levelOfDetails.add(LevelOfDetail(6, 2445.98490512537, 9.24464886861805E6))
        levelOfDetails.add(LevelOfDetail(7, 1222.99245256268, 4.62232443430902E6))
        levelOfDetails.add(LevelOfDetail(8, 611.496226281342, 2.31116221715451E6))
        levelOfDetails.add(LevelOfDetail(9, 305.748113140671, 1.15558110857726E6))
        levelOfDetails.add(LevelOfDetail(10, 152.874056570335, 577790.554288628))
        levelOfDetails.add(LevelOfDetail(11, 76.4370282851677, 288895.277144314))
        levelOfDetails.add(LevelOfDetail(12, 38.2185141425838, 144447.638572157))
        levelOfDetails.add(LevelOfDetail(13, 19.1092570712919, 72223.8192860785))
        levelOfDetails.add(LevelOfDetail(14, 9.55462853564596, 36111.9096430392))
        levelOfDetails.add(LevelOfDetail(15, 4.77731426782298, 18055.9548215196))
        levelOfDetails.add(LevelOfDetail(16, 2.38865713391149, 9027.97741075981))
        levelOfDetails.add(LevelOfDetail(17, 1.19432856695575, 4513.98870537991))
        levelOfDetails.add(LevelOfDetail(18, 0.597164283477873, 2256.99435268995))
        levelOfDetails.add(LevelOfDetail(19, 0.298582141738936, 1128.49717634498))
        levelOfDetails.add(LevelOfDetail(20, 0.1492910708694683, 564.24858817249))
        levelOfDetails.add(LevelOfDetail(21, 0.07464553543473415, 282.124294086245))
        levelOfDetails.add(LevelOfDetail(22, 0.037322767717367075, 141.0621470431225))
        return levelOfDetails
    }

    /**
     * 初始化其他类型地图底图样式
     */
    fun initOtherMap(layerType: Int): OtherMapLayer {
        // Everything except the level table and the PNG24 format comes from the factory's info for
        // layerType. The same info object is also handed to OtherMapLayer along with the tiling.
        val tile = LayerInfoFactory.getLayerInfo(layerType) //获取当前图层信息
        val tileInfo = TileInfo(
            tile.dpi,
            TileInfo.ImageFormat.PNG24,
            getOtherLevelsLst(),
            Point(tile.origin.x, tile.origin.y, SpatialReference.create(tile.srid)),
            SpatialReference.create(tile.srid),
            tile.tileHeight,
            tile.tileWidth
        )
        // The extent uses the same srid as the tile origin, so the origin and extent describe the
        // layer in one spatial reference.
        val fullExtent = Envelope(
            tile.getxMin(),
            tile.getyMin(),
            tile.getxMax(),
            tile.getyMax(),
            SpatialReference.create(tile.srid)
        )
        return OtherMapLayer(tile, tileInfo, fullExtent)
    }


    /**
     * 写出文件
     */
    @Throws(IOException::class)
    fun writeFile(file: String, bytes: ByteArray) {
        // Missing parent directories are created first so the stream can open a file inside a new
        // folder. A path with no parent skips this step.
        val file2 = File(file)
        val parent = file2.parentFile
        if (parent != null && !parent.exists()) {
            parent.mkdirs()
        }
        // An IOException from opening or writing is printed and not rethrown, so the caller cannot
        // tell a failed write from a successful one. An existing file is overwritten, not appended
        // to.
        try {
            val fileOutputStream = FileOutputStream(file2)
            fileOutputStream.write(bytes)
            fileOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 读取文件，文件不存在时返回null
     */
    @Throws(IOException::class)
    fun ReadFile(file: String): ByteArray? {
        // A missing file yields null instead of an exception. Errors while opening or reading an
        // existing file propagate to the caller.
        val file2 = File(file)
        return if (file2.exists()) {
            val input = FileInputStream(file2)
            val out = ByteArrayOutputStream(1024)
            val temp = ByteArray(1024)
            var size = 0
            // also stores the read count in size before the comparison, so the loop stops at -1
            // (end of stream). Each pass copies only the bytes actually read; for example, a
            // 2500-byte file typically arrives as 1024, 1024 and 452.
            while (input.read(temp).also { size = it } != -1) {
                out.write(temp, 0, size)
            }
            input.close()
            out.toByteArray()
        } else null
    }
}
