/*
 * Binds warehouse material rows whose quantity field is editable. Each edit is written straight
 * back into the bound item's quantity.
 */
package com.solravex.emergencyworkstation.materialmanage.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouseData

/**
 * 仓库物资列表，数量可编辑
 */
class MaterialManagerAdapter : BaseQuickAdapter<FloodStoreHouseData, BaseViewHolder>(R.layout.item_material_manager) {

    override fun convert(helper: BaseViewHolder, item: FloodStoreHouseData) {
        // The row number is one-based, taken from the holder's layout position.
        helper.setText(R.id.warning_level, (helper.layoutPosition + 1).toString())
        helper.setText(R.id.tv_name, item.materialName)
        helper.setText(R.id.tv_title, item.unit)
        val quantityEd = helper.getView<EditText>(R.id.tv_time)
        (quantityEd.tag as? TextWatcher)?.let { quantityEd.removeTextChangedListener(it) }
        quantityEd.setText(item.quantity)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                item.quantity = s?.toString()
            }
        }
        quantityEd.addTextChangedListener(watcher)
        // The watcher is kept in the tag so the next bind of this view can detach it.
        quantityEd.tag = watcher
    }
}
