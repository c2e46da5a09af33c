/*
 * Success step for the Fy2 image request: the received layer list is published to the model's
 * floodLayerDatas holder.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodLayerBean

internal class CompreViewModelGetFy2ImageListClosure2x1(private val model: CompreViewModel) :
    suspend (List<FloodLayerBean>) -> Unit {

    override suspend fun invoke(list: List<FloodLayerBean>) {
        model.floodLayerDatas.value = list
    }
}
