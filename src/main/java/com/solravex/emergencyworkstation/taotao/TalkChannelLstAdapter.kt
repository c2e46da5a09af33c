/*
 * Lists talk channels in item_addressbook rows. The row whose name matches the service's current
 * channel is drawn in the main color, and every other row in the default font color. The service
 * is optional and injected after construction.
 */
package com.solravex.emergencyworkstation.taotao

import android.widget.TextView
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.belletor.pttlib.service.InterpttService
import com.belletor.pttlib.service.model.Channel

class TalkChannelLstAdapter : BaseQuickAdapter<Channel, BaseViewHolder>(R.layout.item_addressbook) {

    /**
     * This is read on every bind, so rows bound before setService keep the default color until
     * they are rebound.
     */
    private var service: InterpttService? = null

    fun setService(mService: InterpttService) {
        service = mService
    }


    override fun convert(helper: BaseViewHolder, item: Channel) {
        val tv = helper.getView<TextView>(R.id.item_textview)
        if (service != null) {
            val currentChannen = service!!.currentChannel
            // Channels are matched by name, so any channel sharing the current channel's name is
            // also highlighted.
            if (currentChannen.name == item.name) {
                tv.setTextColor(ResourceUtils.getColor(R.color.gis_main_color))
            } else {
                tv.setTextColor(ResourceUtils.getColor(R.color.color_font3))
            }
        } else {
            tv.setTextColor(ResourceUtils.getColor(R.color.color_font3))
        }
        tv.text = item.name
        LogUtils.d("json_taotao_name" + item.name)
    }

}
