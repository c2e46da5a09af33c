/*
 * Request step that calls getWorkCardPointRealTime on the given AppService with no arguments and
 * returns the wrapped mutable list of WorkCardBean without touching it.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.datasync.bean.WorkCardBean
import com.solravex.emergencyworkstation.http.AppService

internal class CompreViewModelGetWorkCardPointRealTimeClosure :
    suspend (AppService) -> IHttpWrapMode<MutableList<WorkCardBean>> {
    override suspend fun invoke(service: AppService): IHttpWrapMode<MutableList<WorkCardBean>> =
        service.getWorkCardPointRealTime()
}
