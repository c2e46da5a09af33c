/*
 * Binds live-stream entries to item_live rows, showing the user name and a cover image. A null or
 * empty imgUrl shows the app logo directly; otherwise Glide loads the URL.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.glide.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TencentLiveBean

class LivetAdapter : BaseQuickAdapter<TencentLiveBean.LiveBean, BaseViewHolder>(R.layout.item_live) {
    override fun convert(helper: BaseViewHolder, item: TencentLiveBean.LiveBean) {
        helper.setText(R.id.live_name, item.userName)

        val live_img = helper.getView<ImageView>(R.id.live_img)
        if (item.imgUrl == null || TextUtils.isEmpty(item.imgUrl)) {
            live_img.setImageDrawable(ResourceUtils.getDrawable(R.drawable.app_logo))
        } else {
            // The logo doubles as the placeholder while the remote image loads.
            GlideUtils.showImgForPlaceHolder(
                mContext,
                item.imgUrl,
                live_img,
                R.drawable.app_logo
            )
        }
    }

}
