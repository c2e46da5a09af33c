/*
 * Binds each InvestigationGmPlan entry to three fields (name, date and remarks) and reports every
 * change through an optional EditBackItem. Each report carries the row position and all three
 * current values. Edits are not written back into the entity here, so the listener is the only way
 * they reach the data. setEnable switches editing for every row and rebinds the list. While
 * editing is off, the date picker stays closed.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.adapter

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.selvenor.view.GisItemEditView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.privevio.entity.census.InvestigationGmPlan
import java.util.Calendar

class GmPlanAdapter : BaseQuickAdapter<InvestigationGmPlan, BaseViewHolder>(R.layout.item_census_gh) {

    /**
     * Created on the first date tap and then reused, so the picker opens at the date captured at
     * that moment, not at the stored revise time.
     */
    private var calendar: Calendar? = null
    private var back: EditBackItem? = null

    fun setEditBackItem(backItem: EditBackItem) {
        this.back = backItem
    }

    /**
     * Passed to each field when it is bound and checked before the picker opens; it is false until
     * setEnable is called.
     */
    private var isEnable = false

    override fun convert(helper: BaseViewHolder, item: InvestigationGmPlan) {
        helper.setIsRecyclable(false)

        val view1 = helper.getView<GisItemEditView>(R.id.view1)
        val view2 = helper.getView<GisItemEditView>(R.id.view2)
        val view3 = helper.getView<GisItemEditView>(R.id.view3)

        view1.setViewData("名称", item.name, isEnable)
        // Current values of this row; every edit reports all three together
        var name = item.name
        var time = item.reviseTime
        var remark = item.remarks
        (view1.getValueView() as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads the field's current value and reports it with the latest date and remark
                // from this binding.
                name = view1.value
                back?.back(helper.layoutPosition, name, time, remark)
            }
        })
        view2.setViewData("时间", item.reviseTime, isEnable, true)
        view2.setOnClickListener {
            // Taps are ignored while editing is disabled.
            if (!isEnable)
                return@setOnClickListener
            if (calendar == null)
                calendar = Calendar.getInstance()
            DatePickerDialog(
                    mContext!!,
                    { picker, year, month, dayOfMonth ->
                        view2.value = "$year-${month + 1}-$dayOfMonth"
                        // Stored here so that later name or remark edits report this date as well.
                        time = "$year-${month + 1}-$dayOfMonth"
                        back?.back(helper.layoutPosition, name, time, remark)
                    },
                    calendar!!.get(Calendar.YEAR),
                    calendar!!.get(Calendar.MONTH),
                    calendar!!.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        view3.setViewData("备注", item.remarks, isEnable)
        (view3.getValueView() as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The remark is reported with the latest name and date held by this binding.
                remark = view3.value
                back?.back(helper.layoutPosition, name, time, remark)
            }
        })
    }

    fun setEnable(enable: Boolean) {
        // Rebinding every row passes the new flag to each field.
        this.isEnable = enable
        notifyDataSetChanged()
    }

    interface EditBackItem {
        /**
         * The arguments arrive in the order name, time, remarks.
         */
        fun back(position: Int, value1: String?, value2: String?, value3: String?)
    }
}
