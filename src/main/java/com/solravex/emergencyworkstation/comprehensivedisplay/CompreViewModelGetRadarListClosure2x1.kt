/*
 * Suspending success callback that stores a received radar list in the view model's radarDatas.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodLayerBean

// 将雷达列表写入radarDatas
internal class CompreViewModelGetRadarListClosure2x1(
    private val viewModel: CompreViewModel
) : suspend (List<FloodLayerBean>) -> Unit {

    override suspend fun invoke(list: List<FloodLayerBean>) {
        // Replaces the prior value outright, and an empty list is stored as is.
        viewModel.radarDatas.value = list
    }
}
