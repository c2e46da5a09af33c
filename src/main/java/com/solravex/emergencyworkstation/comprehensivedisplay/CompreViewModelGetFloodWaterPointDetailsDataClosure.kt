/*
 * Request step for flood water point details: the caller's content string is sent verbatim as the
 * JSON body, and the service's wrapped list response is returned unchanged.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData
import com.solravex.emergencyworkstation.http.AppService

internal class CompreViewModelGetFloodWaterPointDetailsDataClosure(private val content: String) :
    suspend (AppService) -> IHttpWrapMode<MutableList<FloodPreWaterPointData>> {

    override suspend fun invoke(service: AppService): IHttpWrapMode<MutableList<FloodPreWaterPointData>> {
        // Content is neither parsed nor checked here, so whatever the caller passes is sent as is.
        val request = RequestBodyUtils.toJsonBody(content)
        return service.getFloodWaterPointDetailsData(request)
    }
}
