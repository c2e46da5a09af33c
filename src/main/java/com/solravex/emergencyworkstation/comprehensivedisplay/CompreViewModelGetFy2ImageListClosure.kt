package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodLayerBean
import com.solravex.emergencyworkstation.http.AppService

internal class CompreViewModelGetFy2ImageListClosure :
    suspend (AppService) -> IHttpWrapMode<List<FloodLayerBean>> {

    override suspend fun invoke(service: AppService): IHttpWrapMode<List<FloodLayerBean>> {
        return service.getFy2ImageList()
    }
}
