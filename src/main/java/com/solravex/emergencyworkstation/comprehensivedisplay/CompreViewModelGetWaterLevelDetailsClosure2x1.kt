/*
 * Success step that puts the single FloodWaterMonitorSet returned by the details request into the
 * model's floodWaterLevelDetailsDatas value.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet

internal class CompreViewModelGetWaterLevelDetailsClosure2x1(private val model: CompreViewModel) :
    suspend (FloodWaterMonitorSet) -> Unit {
    override suspend fun invoke(data: FloodWaterMonitorSet) {
        model.floodWaterLevelDetailsDatas.value = data
    }
}
