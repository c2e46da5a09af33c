/*
 * Returns a suspend request that asks the given AppService for bath place points and passes back
 * its wrapped list response unchanged.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.BathPlacePointBean
import com.solravex.emergencyworkstation.http.AppService

internal fun CompreViewModelGetBathPlacePointClosure(): suspend (AppService) -> IHttpWrapMode<MutableList<BathPlacePointBean>> = {
    it.getBathPlacePoint()
}
