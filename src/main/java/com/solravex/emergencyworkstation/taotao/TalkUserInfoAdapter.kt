/*
 * Shows each talk user's nickname and avatar. The avatar bytes are decoded into a bitmap, and the
 * app logo is used when no bytes are present.
 */
package com.solravex.emergencyworkstation.taotao

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.selvenor.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.belletor.pttlib.service.model.User

class TalkUserInfoAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_talk_user) {
    override fun convert(helper: BaseViewHolder, item: User) {
        helper.setText(R.id.live_name, item.nick)
        val avatar: ImageView = helper.getView(R.id.live_img)
        if (item.avatar != null) {
            // The whole array is decoded from offset 0. If the bytes are not a decodable image,
            // BitmapFactory returns null and the image view ends up empty.
            val bm = BitmapFactory.decodeByteArray(
                item.avatar,
                0,
                item.avatar.size
            )
            avatar.setImageBitmap(bm)
        } else {
            avatar.setImageDrawable(ResourceUtils.getDrawable(R.drawable.app_logo))
        }
    }
}
