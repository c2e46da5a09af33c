/*
 * Request step for loading all flood wind points: the body is built from an empty JSON object, and
 * the service's wrapped list response is returned without change.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWindPoint
import com.solravex.emergencyworkstation.http.AppService
import org.json.JSONObject

internal class CompreViewModelGetFloodWindPointAllClosure :
    suspend (AppService) -> IHttpWrapMode<MutableList<FloodPreWindPoint>> {

    override suspend fun invoke(service: AppService): IHttpWrapMode<MutableList<FloodPreWindPoint>> {
        // The endpoint takes an empty JSON object as body
        val json = JSONObject()
        // JSONObject() serializes to "{}", which is the text passed on as the body.
        val request = RequestBodyUtils.toJsonBody(json.toString())
        return service.getFloodWindPointAll(request)
    }
}
