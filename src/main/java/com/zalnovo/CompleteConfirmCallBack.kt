/*
 * Handles the confirm button after sketching on the map. It reads the sketch geometry, picks a red
 * symbol by the fragment's dataType, and adds the result as a graphic to the edit overlay. It then
 * stops the sketch editor and fades out the edit toolbar and message while fading in the map edit
 * layout.
 */
package com.zalnovo

import android.graphics.Color
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.ViewAnimationUtils
import com.zalnovo.conf.MapConstants
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol

/**
 * 完成绘制：把绘制的图形按类型加入编辑图层
 */
class CompleteConfirmCallBack(private val fragment: MapFragment) : BaseDialogUtils.DialogCallBack {
    override fun positionBtnClick(value: String) {
        // With no geometry, nothing happens and the editor stays active.
        val geometry = fragment.mSketchEditor.geometry ?: return
        val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.RED, 2.5f)
        // Point types get a 10 px circle, polylines get the 2.5 px line, and any other type gets a
        // solid fill outlined by that same line.
        val symbol = when (fragment.dataType) {
            MapConstants.GRAPHIC_POINT_TYPE -> SimpleMarkerSymbol(SimpleMarkerSymbol.Style.CIRCLE, Color.RED, 10f)
            MapConstants.GRAPHIC_POLYLINE_TYPE -> lineSymbol
            else -> SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, 0x33FF0000, lineSymbol)
        }
        fragment.editGraphic.graphics.add(Graphic(geometry, symbol))
        // The editor is stopped only after its geometry has been copied into the new graphic.
        fragment.mSketchEditor.stop()
        ViewAnimationUtils.goneViewByAlpha(fragment.bind.editLayout)
        ViewAnimationUtils.goneViewByAlpha(fragment.bind.tvMsg)
        ViewAnimationUtils.visibleViewByAlpha(fragment.bind.mapEditLayout)
    }
}
