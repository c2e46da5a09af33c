/*
 * Suspending request closure that fetches the details of one typhoon by its captured id through
 * AppService.getTyphoonDetails.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean
import com.solravex.emergencyworkstation.http.AppService

// 请求台风详情
internal class CompreViewModelGetTyphoonDetailsClosure(
    private val id: String
) : suspend (AppService) -> IHttpWrapMode<MutableList<TyphoonPathBean.TyphoonPathItemBean>> {

    /**
     * The id is passed through unchanged, and the response wraps a mutable list of path items
     * rather than a whole TyphoonPathBean.
     */
    override suspend fun invoke(service: AppService): IHttpWrapMode<MutableList<TyphoonPathBean.TyphoonPathItemBean>> =
        service.getTyphoonDetails(id)
}
