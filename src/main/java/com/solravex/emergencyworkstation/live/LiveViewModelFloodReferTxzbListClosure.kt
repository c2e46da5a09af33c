/*
 * Packages one suspend service request as a function object that a caller runs later with an
 * AppService.
 */
package com.solravex.emergencyworkstation.live

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TencentLiveBean
import com.solravex.emergencyworkstation.http.AppService

/**
 * 请求接口
 */
internal class LiveViewModelFloodReferTxzbListClosure(private val page: Int) :
    suspend (AppService) -> IHttpWrapMode<TencentLiveBean> {
    /**
     * Only the page varies per instance; 100 and "prefire_" are fixed for every call.
     */
    override suspend operator fun invoke(service: AppService): IHttpWrapMode<TencentLiveBean> =
        service.floodReferTxzbList(page, 100, "prefire_")
}
