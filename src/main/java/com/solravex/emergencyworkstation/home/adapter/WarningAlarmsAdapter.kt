/*
 * Binds each flood warning record to one row of the warning list. The grade code becomes a
 * bracketed level label, and title, author and creation time fill the other text views, with
 * fallbacks for empty values.
 */
package com.solravex.emergencyworkstation.home.adapter

import android.text.TextUtils
import com.selvenor.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodWarningMsgBean

class WarningAlarmsAdapter:BaseQuickAdapter<FloodWarningMsgBean, BaseViewHolder>(R.layout.item_warning_alarms){
    override fun convert(helper: BaseViewHolder,  item: FloodWarningMsgBean) {
//        grade	预警等级 (1.Ⅰ级, 2.Ⅱ级，3.Ⅲ级，4.Ⅳ级，5.Ⅴ级
        if (item?.grade == null || TextUtils.isEmpty(item.grade)) {
            helper.setText(R.id.warning_level,"[I级]")
        }else{
            when(item.grade){
                "1"->helper.setText(R.id.warning_level,"[I级]")
                "2"->helper.setText(R.id.warning_level,"[II级]")
                "3"->helper.setText(R.id.warning_level,"[III级]")
                "4"->helper.setText(R.id.warning_level,"[IV级]")
                "5"->helper.setText(R.id.warning_level,"[V级]")
                else->helper.setText(R.id.warning_level,"[I级]")
            }
        }

          helper.setText(R.id.tv_title, if (TextUtils.isEmpty(item.title)) "未知标题" else item.title)
        helper.setText(R.id.tv_name, if (TextUtils.isEmpty(item.createBy))  "匿名" else  item.createBy)
        // Only hour and minute of createTime are shown, so warnings from different days can show
        // the same time.
        helper.setText(R.id.tv_time, TimeUtils.dateToStringFormat(item.createTime,"HH:mm"))
    }
}
