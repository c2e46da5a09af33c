/*
 * Wraps a monitor-list request as a suspend function value that calls queryMonitorList on the
 * given AppService with the construction-time contour flag.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.http.AppService

class CompreViewModelQueryMonitorListClosure constructor(private val showContour: Int) : suspend (AppService) -> IHttpWrapMode<String>
{
    override suspend fun invoke(service: AppService): IHttpWrapMode<String> = service.queryMonitorList(showContour)
}
