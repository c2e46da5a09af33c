/*
 * Success step that writes the received WorkCardBean list into the model's wordCardDatas value,
 * the only model field this step touches.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.datasync.bean.WorkCardBean

internal class CompreViewModelGetWorkCardPointRealTimeClosure2x1(private val model: CompreViewModel) :
    suspend (List<WorkCardBean>) -> Unit {
    override suspend fun invoke(data: List<WorkCardBean>) {
        model.wordCardDatas.value = data
    }
}
