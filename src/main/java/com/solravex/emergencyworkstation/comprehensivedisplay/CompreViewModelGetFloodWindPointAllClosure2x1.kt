/*
 * Success step for the wind point request: the received list is published to the model's
 * floodWindPointDatas holder.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWindPoint

internal class CompreViewModelGetFloodWindPointAllClosure2x1(private val model: CompreViewModel) :
    suspend (List<FloodPreWindPoint>) -> Unit {

    override suspend fun invoke(list: List<FloodPreWindPoint>) {
        model.floodWindPointDatas.value = list
    }
}
