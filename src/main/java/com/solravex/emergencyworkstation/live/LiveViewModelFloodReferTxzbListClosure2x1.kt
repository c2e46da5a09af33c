/*
 * Suspend callback that stores a received TencentLiveBean in the model's liveLstDatas, replacing
 * whatever value it held before.
 */
package com.solravex.emergencyworkstation.live

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TencentLiveBean

internal class LiveViewModelFloodReferTxzbListClosure2x1(private val model: LiveViewModel) :
    suspend (TencentLiveBean) -> Unit {
    override suspend operator fun invoke(bean: TencentLiveBean) {
        model.liveLstDatas.value = bean
    }
}
