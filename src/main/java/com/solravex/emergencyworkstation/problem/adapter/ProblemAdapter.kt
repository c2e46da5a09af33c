/*
 * Binds each flood event question to an item_problem row, showing its title and a disposal label,
 * and registers the details view so its clicks reach the adapter's child-click listener.
 */
package com.solravex.emergencyworkstation.problem.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean

class ProblemAdapter: BaseQuickAdapter<FloodEventQuestionBean.FloodEventQuestion, BaseViewHolder>(
    R.layout.item_problem) {

    override fun convert(
        helper: BaseViewHolder,
        item: FloodEventQuestionBean.FloodEventQuestion
    ) {
        helper.addOnClickListener(R.id.problem_details)
        helper.setText(R.id.problem_title,item.title)
        // Only status 2 shows the handled label; every other value, including unknown codes, shows
        // the unhandled one.
        if(item.disposalStatus == 2){
            helper.setText(R.id.problem_state,"已处置")
        }else {
            helper.setText(R.id.problem_state,"未处置")
        }
    }
}
