/*
 * Suspending request closure that fetches one page of typhoon data through
 * AppService.getTyphoonData and returns the wrapped response.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean
import com.solravex.emergencyworkstation.http.AppService

// 请求台风数据
internal class CompreViewModelGetTyphoonDataClosure(
    private val page: Int
) : suspend (AppService) -> IHttpWrapMode<TyphoonPathBean> {

    /**
     * The page number is fixed when the closure is built, so a new instance is needed for each
     * other page.
     */
    override suspend fun invoke(service: AppService): IHttpWrapMode<TyphoonPathBean> =
        service.getTyphoonData(page)
}
