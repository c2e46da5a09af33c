/*
 * Success step that stores the received FloodWaterMonitorSet list in the model's
 * floodWaterLevelDatas value, replacing whatever it held before.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet

internal class CompreViewModelGetWaterLevelAllClosure2x1(private val model: CompreViewModel) :
    suspend (List<FloodWaterMonitorSet>) -> Unit {
    override suspend fun invoke(data: List<FloodWaterMonitorSet>) {
        model.floodWaterLevelDatas.value = data
    }
}
