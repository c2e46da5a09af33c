/*
 * Success step for the details request: the received list replaces the value of the model's
 * floodWaterPointDetailsData holder.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData

internal class CompreViewModelGetFloodWaterPointDetailsDataClosure2x1(private val model: CompreViewModel) :
    suspend (List<FloodPreWaterPointData>) -> Unit {

    override suspend fun invoke(list: List<FloodPreWaterPointData>) {
        model.floodWaterPointDetailsData.value = list
    }
}
