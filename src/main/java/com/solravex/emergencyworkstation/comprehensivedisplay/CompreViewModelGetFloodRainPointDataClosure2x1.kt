/*
 * Returns a suspend success callback that stores a received flood rain point list, which may be
 * null, on the view model.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.privevio.entity.FloodPreRainPointData

internal fun CompreViewModelGetFloodRainPointDataClosure2x1(model: CompreViewModel): suspend (List<FloodPreRainPointData>?) -> Unit = {
    model.floodRainPointDatas.value = it
}
