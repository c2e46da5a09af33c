/*
 * Suspending success callback that stores a received typhoon path bean in the view model's
 * typhoonPathData.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean

// 将台风数据写入typhoonPathData
internal class CompreViewModelGetTyphoonDataClosure2x1(
    private val viewModel: CompreViewModel
) : suspend (TyphoonPathBean) -> Unit {

    override suspend fun invoke(bean: TyphoonPathBean) {
        // Each call replaces the previous bean rather than merging pages.
        viewModel.typhoonPathData.value = bean
    }
}
