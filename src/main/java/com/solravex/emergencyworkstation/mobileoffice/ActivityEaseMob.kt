/*
 * Shows a titled screen with three tabs. The selected tab's label turns blue and the others grey.
 * The badge is hidden, and the message tab starts selected.
 */
package com.solravex.emergencyworkstation.mobileoffice

import android.view.View
import com.selvenor.base.AppBaseActivity
import com.selvenor.utils.ResourceUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.databinding.ActivityEaseMobBinding

/**
 * 即时通讯（环信）
 * 环信IM登录服务无法获得：本页只是占位页面，MyApplication.easeLoginState 始终为 false，入口按钮保持隐藏。
 */
class ActivityEaseMob : AppBaseActivity() {

    override val bind by getBind<ActivityEaseMobBinding>()

    override fun initTitleBar(): Boolean {
        return true
    }

    override fun initView() {
        setTitleText("即时通讯")
        bind.badgeview.visibility = View.GONE
        checkedTab(0)
    }

    override fun setListener() {
        bind.rlMessage.setOnClickListener { checkedTab(0) }
        bind.rlFunction.setOnClickListener { checkedTab(1) }
        bind.rlMine.setOnClickListener { checkedTab(2) }
    }

    private fun checkedTab(index: Int) {
        // Only text colors change; no content is swapped. An index outside 0 to 2 greys all three
        // labels.
        val tabs = arrayOf(bind.tvTabsMessage, bind.tvTabsFunction, bind.tvTabsMine)
        tabs.forEachIndexed { i, textView ->
            textView.setTextColor(ResourceUtils.getColor(if (i == index) R.color.gis_blue_color else R.color.color_font3))
        }
    }
}
