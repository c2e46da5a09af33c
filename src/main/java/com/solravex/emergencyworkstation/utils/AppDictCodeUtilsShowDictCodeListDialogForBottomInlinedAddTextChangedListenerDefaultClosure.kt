/*
 * Filters a DictCodeAdapter as the user types. Cleared input reloads the list given at
 * construction. Any other text queries dictionary codes for the fixed key with the typed text and
 * loads the matches. Only afterTextChanged does work; the other two TextWatcher callbacks are
 * empty.
 */
package com.solravex.emergencyworkstation.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.solravex.emergencyworkstation.adapter.DictCodeAdapter
import com.privevio.DaoBaseInterface
import com.privevio.DaoUtils

class AppDictCodeUtilsShowDictCodeListDialogForBottomInlinedAddTextChangedListenerDefaultClosure(adapter: DictCodeAdapter, private val list: List<*>?, private val key: String) : TextWatcher {
    private var adapter: DictCodeAdapter? = null

    init {
        this.adapter = adapter
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }


    override fun afterTextChanged(s: Editable?) {
        if(s == null || TextUtils.isEmpty(s.toString())) {
            // empty input restores the full list
            @Suppress("UNCHECKED_CAST")
            adapter?.setNewData(list as List<Nothing>?)
        } else {
            // Results arrive through the queryAll callback. A null or empty result clears the rows
            // rather than keeping the previous ones.
            DaoUtils.getDictCodeUtils().getInfoLst(
                key,
                s.toString(),
                DaoBaseInterface.queryAll {
                if(it.isNullOrEmpty()) {
                    adapter?.setNewData(emptyList())
                } else {
                    adapter?.setNewData(it)
                }
            })
        }
    }
}
