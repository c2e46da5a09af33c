/*
 * Returns a suspend success callback that stores a received flood event question list, which may
 * be null, on the view model.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean

internal fun CompreViewModelGetFloodEventQuestionListClosure2x1(model: CompreViewModel): suspend (List<FloodEventQuestionBean.FloodEventQuestion>?) -> Unit = {
    model.questionDatas.value = it
}
