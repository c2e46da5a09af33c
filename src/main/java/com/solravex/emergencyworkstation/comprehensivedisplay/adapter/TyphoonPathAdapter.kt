/*
 * Binds typhoon path items to rows showing typhoonName and nameEn, with a null name shown as empty
 * text. Clicks on typhoon_ck go to the adapter's item-child click listener rather than being
 * handled here.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean

class TyphoonPathAdapter :
    BaseQuickAdapter<TyphoonPathBean.TyphoonPathItemBean, BaseViewHolder>(R.layout.item_typhoon_path) {
    override fun convert(helper: BaseViewHolder, item: TyphoonPathBean.TyphoonPathItemBean) {

        helper.setText(R.id.typhoon_zwmc, if (item.typhoonName == null) "" else item.typhoonName)
        helper.setText(R.id.typhoon_ywmc, if (item.nameEn == null) "" else item.nameEn)
        helper.addOnClickListener(R.id.typhoon_ck)
    }

}
