/*
 * Suspending success callback that stores a received list of typhoon path items in the view
 * model's typhoonPathDataLst.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean

// 将台风详情写入typhoonPathDataLst
internal class CompreViewModelGetTyphoonDetailsClosure2x1(
    private val viewModel: CompreViewModel
) : suspend (List<TyphoonPathBean.TyphoonPathItemBean>) -> Unit {

    override suspend fun invoke(list: List<TyphoonPathBean.TyphoonPathItemBean>) {
        // An empty list is stored as is and replaces the prior list.
        viewModel.typhoonPathDataLst.value = list
    }
}
