/*
 * Implements a suspending function type that, given an AppService, requests the radar list and
 * returns its wrapped response unchanged.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodLayerBean
import com.solravex.emergencyworkstation.http.AppService

// 请求雷达列表
internal class CompreViewModelGetRadarListClosure :
    suspend (AppService) -> IHttpWrapMode<MutableList<FloodLayerBean>> {

    /**
     * Holds no state, so one instance can be invoked any number of times.
     */
    override suspend fun invoke(service: AppService): IHttpWrapMode<MutableList<FloodLayerBean>> =
        service.getRadarList()
}
