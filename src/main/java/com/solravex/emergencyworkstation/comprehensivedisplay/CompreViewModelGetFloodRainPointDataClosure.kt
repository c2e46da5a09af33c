/*
 * Returns a suspend request for flood rain point data whose body is an empty JSON object, {},
 * converted to a JSON request body.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.http.AppService
import com.privevio.entity.FloodPreRainPointData
import org.json.JSONObject

internal fun CompreViewModelGetFloodRainPointDataClosure(): suspend (AppService) -> IHttpWrapMode<MutableList<FloodPreRainPointData>> = {
    it.getFloodRainPointData(RequestBodyUtils.toJsonBody(JSONObject().toString()))
}
