/*
 * Request step for one monitor set's details: it captures originId and createTime at construction
 * and forwards both, in that order, to getFloodWaterMonitorSetById on the given service.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet
import com.solravex.emergencyworkstation.http.AppService

internal class CompreViewModelGetWaterLevelDetailsClosure(
    private val originId: String,
    private val createTime: String
) : suspend (AppService) -> IHttpWrapMode<FloodWaterMonitorSet> {
    override suspend fun invoke(service: AppService): IHttpWrapMode<FloodWaterMonitorSet> =
        service.getFloodWaterMonitorSetById(originId, createTime)
}
