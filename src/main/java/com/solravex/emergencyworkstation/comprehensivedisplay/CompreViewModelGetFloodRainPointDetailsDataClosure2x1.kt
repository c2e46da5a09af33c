/*
 * Returns a suspend success callback that stores a received flood rain point details list, which
 * may be null, on the view model.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.privevio.entity.FloodPreRainPointData

internal fun CompreViewModelGetFloodRainPointDetailsDataClosure2x1(model: CompreViewModel): suspend (List<FloodPreRainPointData>?) -> Unit = {
    model.floodRainPointDetailsData.value = it
}
