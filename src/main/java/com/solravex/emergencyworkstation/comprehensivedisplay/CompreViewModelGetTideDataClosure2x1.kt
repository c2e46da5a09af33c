/*
 * Suspending success callback that stores the received tide bean in the view model's theTidesData.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TheTidesBean

// 将潮位数据写入theTidesData
internal class CompreViewModelGetTideDataClosure2x1(
    private val viewModel: CompreViewModel
) : suspend (TheTidesBean) -> Unit {

    override suspend fun invoke(bean: TheTidesBean) {
        // Overwrites whatever bean was held before.
        viewModel.theTidesData.value = bean
    }
}
