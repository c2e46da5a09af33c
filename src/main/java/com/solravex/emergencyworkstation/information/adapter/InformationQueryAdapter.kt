/*
 * Binds rows of an information-query list. The item string is not shown; only the row's position
 * decides whether message_state is gone.
 */
package com.solravex.emergencyworkstation.information.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R

class InformationQueryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_infomation_query) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // Position 0 hides message_state and positions 1 and 2 show it. Later positions leave
        // whatever visibility the recycled view already had.
        when (helper.layoutPosition) {
            0 -> {
                helper.setGone(R.id.message_state, true)
            }
            1 -> {
                helper.setGone(R.id.message_state, false)
            }
            2 -> {
                helper.setGone(R.id.message_state, false)
            }
        }
    }
}
