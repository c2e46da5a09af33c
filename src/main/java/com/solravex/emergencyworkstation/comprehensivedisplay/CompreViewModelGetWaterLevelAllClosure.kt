/*
 * Request step that calls getWaterLevelAll on the given AppService without arguments and returns
 * its wrapped FloodWaterMonitorSet list response unchanged.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet
import com.solravex.emergencyworkstation.http.AppService

internal class CompreViewModelGetWaterLevelAllClosure :
    suspend (AppService) -> IHttpWrapMode<List<FloodWaterMonitorSet>> {
    override suspend fun invoke(service: AppService): IHttpWrapMode<List<FloodWaterMonitorSet>> =
        service.getWaterLevelAll()
}
