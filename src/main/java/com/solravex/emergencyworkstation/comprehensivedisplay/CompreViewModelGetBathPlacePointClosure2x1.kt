/*
 * Returns a suspend success callback that stores a received bath place point list, which may be
 * null, on the view model.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.BathPlacePointBean

internal fun CompreViewModelGetBathPlacePointClosure2x1(model: CompreViewModel): suspend (List<BathPlacePointBean>?) -> Unit = {
    model.bathPlacePointDatas.value = it
}
