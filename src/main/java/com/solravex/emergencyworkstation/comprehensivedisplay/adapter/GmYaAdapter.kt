/*
 * Binds each InvestigationGmYa row to three GisItemEditView fields for name, time and remarks, and
 * reports edits through an optional EditBackItem. A shared isEnable flag, switched by setEnable,
 * decides whether the fields are editable and whether tapping the time opens a date picker. Every
 * edit sends the row position with the current name, time and remark, so the receiver always gets
 * the whole row rather than only the field that changed.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.adapter

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import com.selvenor.view.GisItemEditView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.privevio.entity.census.InvestigationGmYa
import java.util.Calendar

class GmYaAdapter : BaseQuickAdapter<InvestigationGmYa, BaseViewHolder>(R.layout.item_census_gh) {

    var back: EditBackItem? = null
    fun setEditBackItem(backItem: EditBackItem) {
        back = backItem
    }

    //设置是否可编辑
    private var isEnable = false

    override fun convert(helper: BaseViewHolder, item: InvestigationGmYa) {
        // Keeping the holder out of recycling stops this view, and the watchers added below, from
        // being reused for another item.
        helper.isRecyclable = false
        val view1 = helper.getView<GisItemEditView>(R.id.view1)
        val view2 = helper.getView<GisItemEditView>(R.id.view2)
        val view3 = helper.getView<GisItemEditView>(R.id.view3)
        view1.setViewData("名称", item.name, isEnable)
        // These locals start from the item and are captured by all three listeners, so each
        // callback carries the latest value of the other two fields; the item itself is not
        // updated here.
        var nowName = item.name
        var time = item.scenariosTime
        var remark = item.remarks
        view1.getValueView().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val now = view1.value
                nowName = now
                back?.back(helper.layoutPosition,nowName,time,remark)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        view2.setViewData("时间", item.scenariosTime, isEnable, true)


        view2.setOnClickListener {
            if (isEnable) {

                // The calendar is created once per adapter and never advanced, so every picker
                // opens on the date of the first tap.
                if (calendar == null) {
                    calendar = Calendar.getInstance()
                }
                val startPickerDialog = DatePickerDialog(
                    mContext,
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        view2.setValue("$year-${month + 1}-$dayOfMonth")
                        // DatePickerDialog months are zero-based, hence the +1; parts are not
                        // zero-padded, so month index 0 with day 5 gives year-1-5.
                        time = "$year-${month + 1}-$dayOfMonth"
                        back?.back(helper.layoutPosition,nowName,time,remark)
                    },
                    calendar!!.get(Calendar.YEAR),
                    calendar!!.get(Calendar.MONTH),
                    calendar!!.get(Calendar.DAY_OF_MONTH)
                )
                startPickerDialog.show()
            }

        }

        view3.setViewData("备注", item.remarks, isEnable)
        view3.getValueView().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val now = view3.value
                remark = now
                back?.back(helper.layoutPosition,nowName,time,remark)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    private var calendar: Calendar? = null

    fun setEnable(enable: Boolean) {
        isEnable = enable
        // Rebinds every row so the new flag reaches setViewData and the click check.
        notifyDataSetChanged()
    }

interface EditBackItem{
    fun back(position:Int,value1: String?, value2: String?, value3: String?)
    }
}
