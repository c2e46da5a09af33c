/*
 * Fills each loss-statistics row from fixed values chosen by its layout position, not from the
 * String item, which convert never reads. Positions 0 through 4 each set a community name, three
 * counts as text and the three matching progress bars. At any other position nothing is written,
 * so that row keeps whatever its views last held.
 */
package com.solravex.emergencyworkstation.home.adapter

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R

/**
 * 受灾统计
 */
class LossStatisticsAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_loss_statistics) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // The list's length decides how many rows appear, but its contents do not affect what they
        // show.
        val layoutPosition = helper.layoutPosition
        val zzjjssBar = helper.getView<ProgressBar>(R.id.zzjjss_progressbar)
        val ssrkBar = helper.getView<ProgressBar>(R.id.ssrk_progressbar)
        val ssfwBar = helper.getView<ProgressBar>(R.id.ssfw_progressbar)
        when (layoutPosition) {
            0 -> {
                helper.setText(R.id.ss_sq, "上李社区")
                helper.setText(R.id.zzjjss_sl, "10")
                // The szrk_sl label and ssrk_progressbar carry the same number in every branch.
                helper.setText(R.id.szrk_sl, "9")
                helper.setText(R.id.ssfw_sl, "2")
                // Each bar's progress is set to the number shown in its label. The scale they are
                // drawn against is the bar's max from the layout.
                ssfwBar.progress = 2
                ssrkBar.progress = 9
                zzjjssBar.progress = 10
            }
            1 -> {
                helper.setText(R.id.ss_sq, "中山社区")
                helper.setText(R.id.zzjjss_sl, "18")
                helper.setText(R.id.szrk_sl, "12")
                helper.setText(R.id.ssfw_sl, "5")
                ssfwBar.progress = 5
                ssrkBar.progress = 12
                zzjjssBar.progress = 18
            }
            2 -> {
                helper.setText(R.id.ss_sq, "鸿山社区")
                helper.setText(R.id.zzjjss_sl, "5")
                helper.setText(R.id.szrk_sl, "3")
                helper.setText(R.id.ssfw_sl, "1")
                ssfwBar.progress = 1
                ssrkBar.progress = 3
                zzjjssBar.progress = 5
            }
            3 -> {
                helper.setText(R.id.ss_sq, "一里社区")
                helper.setText(R.id.zzjjss_sl, "12")
                helper.setText(R.id.szrk_sl, "6")
                helper.setText(R.id.ssfw_sl, "6")
                ssfwBar.progress = 6
                ssrkBar.progress = 6
                zzjjssBar.progress = 12
            }
            4 -> {
                helper.setText(R.id.ss_sq, "仙岳社区")
                helper.setText(R.id.zzjjss_sl, "3")
                helper.setText(R.id.szrk_sl, "0")
                helper.setText(R.id.ssfw_sl, "1")
                ssfwBar.progress = 1
                ssrkBar.progress = 0
                zzjjssBar.progress = 3
            }
        }
    }

}
