/*
 * Handles the confirm button of a three-field dialog for a census row. Depending on the row title,
 * it appends a new entry to the JSON list stored in that row and writes the list back to the
 * adapter row at the same position. It then refreshes a separate count row to the new list size.
 * The fragment's checkData and mAdapter must be non-null when the button is pressed.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ResourceUtils
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.CensusDataBean
import com.privevio.entity.census.InvestigationGmPlan
import com.privevio.entity.census.InvestigationGmYa

/**
 * Adds a new plan entry to the clicked item and updates the matching count item.
 */
class FragmentMapDetailsInitRecyclerClosure2x1 : BaseDialogUtils.DialogCallBack3 {
    /**
     * This item is used only to pick the branch and as the JSON source. The result is written to
     * the adapter row at position, so that row should be this same item.
     */
    private var item:CensusDataBean
    private var fragment:FragmentMapDetails
    private var position = 0

    constructor(list: CensusDataBean, fragment: FragmentMapDetails, position: Int) {
        this.item = list
        this.fragment = fragment
        this.position = position
    }

    override fun positionBtnClick(value: String, value1: String, value2: String) {
        when{
            item.getTitle() == "政府减灾能力预案" -> {
                // A null parse result starts a new list, so the first entry gives a list of one.
                var yAs = GsonUtils.parseList<InvestigationGmYa>(item.getValue(), InvestigationGmYa::class.java)
                if (yAs == null) {
                    yAs = ArrayList()
                }
                val yA = InvestigationGmYa()
                yA.id = (ResourceUtils.getUuiD32())
                // The entry is linked to the record held in checkData. value, value1 and value2
                // become the name, scenario time and remarks.
                yA.gmId = (fragment.checkData!!.id)
                yA.setName(value)
                yA.setScenariosTime(value1)
                yA.setRemarks(value2)
                yAs.add(yA)
                val item = fragment.mAdapter!!.data[position] as CensusDataBean
                item.setValue(GsonUtils.toJsonString(yAs))
                fragment.mAdapter!!.notifyItemChanged(position)
                // Every adapter row is cast to CensusDataBean. The scan stops at the first row
                // with the count title; for example, a stored list of 2 plus this entry sets that
                // row to "3". If no row matches, only the clicked row changes.
                for (i in 0 until fragment.mAdapter!!.data.size) {
                    val censusDataBean = fragment.mAdapter!!
                        .data[i] as CensusDataBean
                    if (censusDataBean.title == "灾害相关应急预案数量") {
                        (fragment.mAdapter!!.data[i] as CensusDataBean)
                            .value = "" + yAs.size
                        fragment.mAdapter!!.notifyItemChanged(i)
                        return
                    }
                }
            }
            // Same steps for the planning row, except it fills the revise time instead of the
            // scenario time and updates the planning count row.
            item.getTitle() == "政府减灾能力规划" -> {
                var gPs = GsonUtils.parseList<InvestigationGmPlan>(item.getValue(), InvestigationGmPlan::class.java)
                if (gPs == null) {
                    gPs = ArrayList()
                }
                val gP = InvestigationGmPlan()
                gP.id = (ResourceUtils.getUuiD32())
                gP.gmId = (fragment.checkData!!.id)
                gP.name = value
                gP.reviseTime = (value1)
                gP.remarks = value2
                gPs.add(gP)
                val item = fragment.mAdapter!!.data[position] as CensusDataBean
                item.setValue(GsonUtils.toJsonString(gPs))
                fragment.mAdapter!!.notifyItemChanged(position)
                for (i in 0 until fragment.mAdapter!!.data.size) {
                    val censusDataBean = fragment.mAdapter!!
                        .data[i] as CensusDataBean
                    if (censusDataBean.title == "防灾减灾规划数量") {
                        val censusDataBean1 = fragment.mAdapter!!
                            .data[i] as CensusDataBean
                        censusDataBean1.value = "" + gPs.size
                        fragment.mAdapter!!.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }
}
