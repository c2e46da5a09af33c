/*
 * Returns a suspend request that fetches the flood event question list from AppService, always
 * passing the fixed argument 1, and returns the wrapped response.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean
import com.solravex.emergencyworkstation.http.AppService

internal fun CompreViewModelGetFloodEventQuestionListClosure(): suspend (AppService) -> IHttpWrapMode<MutableList<FloodEventQuestionBean.FloodEventQuestion>> = {
    it.getFloodEventQuestionList(1)
}
