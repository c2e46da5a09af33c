/*
 * Returns a suspend request for flood rain point details. Its JSON body is the content string
 * captured when the closure is built, and that same body is reused on every call.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.http.AppService
import com.privevio.entity.FloodPreRainPointData

internal fun CompreViewModelGetFloodRainPointDetailsDataClosure(content: String): suspend (AppService) -> IHttpWrapMode<MutableList<FloodPreRainPointData>> = {
    it.getFloodRainPointDetailsData(RequestBodyUtils.toJsonBody(content))
}
