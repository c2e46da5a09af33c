/*
 * Binds a list of Integer items to rows of the item_point_system layout: BaseQuickAdapter calls
 * convert for each row, and convert passes the item's int value and the row's system_color
 * ImageView to GlideUtils.showRoundImg.
 */
package com.selvenor.adapter;

import android.widget.ImageView;

import com.selvenor.R;
import com.selvenor.utils.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SystemColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public SystemColorAdapter() {
        super(R.layout.item_point_system);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView systemColor = (ImageView) helper.getView(R.id.system_color);
        GlideUtils.showRoundImg(mContext, item.intValue(), systemColor);
    }
}
