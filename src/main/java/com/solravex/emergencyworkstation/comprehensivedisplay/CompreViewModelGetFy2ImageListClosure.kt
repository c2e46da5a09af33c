/*
 * Request step for the Fy2 image layer list: unlike the flood point requests, it sends no body and
 * just returns the service call's wrapped response.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodLayerBean
import com.solravex.emergencyworkstation.http.AppService

internal class CompreViewModelGetFy2ImageListClosure :
    suspend (AppService) -> IHttpWrapMode<MutableList<FloodLayerBean>> {

    override suspend fun invoke(service: AppService): IHttpWrapMode<MutableList<FloodLayerBean>> {
        return service.getFy2ImageList()
    }
}
