/*
 * Binds each LayerBean to a list_item_layer row, showing its layerName and a thumbnail picked by
 * that name.
 */
package com.zalnovo.adapter

import android.widget.ImageView
import com.selvenor.utils.ResourceUtils
import com.zalnovo.R
import com.zalnovo.bean.LayerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 叠加图层选择adapter
 */
class LayerAdapter : BaseQuickAdapter<LayerBean, BaseViewHolder>(R.layout.list_item_layer) {

    override fun convert(helper: BaseViewHolder, item: LayerBean) {
        helper.setText(R.id.layer_name,item.layerName)
        val iv = helper.getView<ImageView>(R.id.ivPhoto)

        // The thumbnail is chosen by exact name match; any other name falls back to the same image
        // as the first case.
        when(item.layerName){
            "天地图影像" -> iv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.tdt_yx))
            "天地图矢量" -> iv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.tdt_sl))
            else -> iv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.tdt_yx))
        }
    }
}
