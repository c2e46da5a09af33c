/*
 * Suspending request closure that turns its captured string into a JSON request body with
 * RequestBodyUtils and sends it through AppService.getTideData, returning the wrapped response.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.selvenor.utils.RequestBodyUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TheTidesBean
import com.solravex.emergencyworkstation.http.AppService

// 请求潮位数据
internal class CompreViewModelGetTideDataClosure(
    private val context: String
) : suspend (AppService) -> IHttpWrapMode<TheTidesBean> {

    override suspend fun invoke(service: AppService): IHttpWrapMode<TheTidesBean> {
        // The body is rebuilt on each invoke from the same captured string, so repeated calls send
        // identical content.
        return RequestBodyUtils.toJsonBody(context).run {
            service.getTideData(this)
        }
    }
}
