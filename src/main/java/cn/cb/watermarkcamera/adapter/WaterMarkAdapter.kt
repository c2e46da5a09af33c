/*
 * Binds each CustomData row of the custom watermark list as a title, with a full-width colon
 * appended, and a value. Both texts use one shared color and size. That style lives in two
 * resource-id fields, which setTextStyle replaces before forcing every row to rebind.
 */
package cn.cb.watermarkcamera.adapter

import android.widget.TextView
import cn.cb.watermarkcamera.R
import cn.cb.watermarkcamera.bean.CustomData
import com.selvenor.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * describe : 添加自定义水印
 */
class WaterMarkAdapter :
    BaseQuickAdapter<CustomData, BaseViewHolder>(R.layout.item_water_mark) {

    /**
     * Both fields hold resource ids rather than resolved values, and convert resolves them through
     * ResourceUtils on every bind.
     */
    private var textColor= R.color.gis_main_color
    private var textSize= R.dimen.sp_12

    fun setTextStyle(textColor: Int,textSize:Int) {
        this.textColor=textColor
        this.textSize=textSize
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: CustomData) {

        val titleView = helper.getView<TextView>(R.id.title)
        val valueView = helper.getView<TextView>(R.id.value)

        titleView.setTextColor(ResourceUtils.getColor(textColor))
        valueView.setTextColor(ResourceUtils.getColor(textColor))

        titleView.textSize = ResourceUtils.getDimensionBysp(textSize)
        valueView.textSize = ResourceUtils.getDimensionBysp(textSize)

        titleView.text = "${item.name}："
        valueView.text = item.value
    }
}
