/*
 * Handles a multi-select dictionary result for one row: the codes go to the bean and the parent
 * callback, and the display texts go to the view.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.adapter

import com.selvenor.view.GisItemEditView
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.CensusDataBean
import com.solravex.emergencyworkstation.utils.AppDictCodeUtils

class CensusDataAdapterConvertClosure6x1(private val item: CensusDataBean, private val view: GisItemEditView, private val adapter: CensusDataAdapter, private val helper: BaseViewHolder) :
    AppDictCodeUtils.MuliteBack {
    override fun back(values: String, texts: String) {
        item.value = values
        view.value = texts
        // The position is read when the pick arrives, not when the closure was built.
        adapter.dataBack.back(helper.layoutPosition, values)
    }
}
