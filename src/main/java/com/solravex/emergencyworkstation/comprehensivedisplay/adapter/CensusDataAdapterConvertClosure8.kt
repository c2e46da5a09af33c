/*
 * Copies one edited entry's three values into the nested GmYaAdapter list, then sends the whole
 * list as JSON under the outer row's position.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.adapter

import com.selvenor.utils.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder

class CensusDataAdapterConvertClosure8(private val adapter: GmYaAdapter, private val parent: CensusDataAdapter, private val helper: BaseViewHolder) : GmYaAdapter.EditBackItem {
    override fun back(position: Int, value1: String?, value2: String?, value3: String?) {
        // Null inputs are stored as empty strings.
        adapter.data[position].name = value1 ?: ""
        adapter.data[position].scenariosTime = value2 ?: ""
        adapter.data[position].remarks = value3 ?: ""
        parent.dataBack.back(helper.layoutPosition, GsonUtils.toJsonString(adapter.data))
    }
}
