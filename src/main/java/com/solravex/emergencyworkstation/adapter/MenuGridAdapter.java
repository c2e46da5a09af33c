/*
 * Shows each menu entry as its text with an icon above it, both set on the one view in
 * item_textview_one.
 */
package com.solravex.emergencyworkstation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.bean.MessageMenuBean;

/**
 * 图标菜单宫格
 */
public class MenuGridAdapter extends BaseQuickAdapter<MessageMenuBean, BaseViewHolder> {

    public MenuGridAdapter() {
        super(R.layout.item_textview_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageMenuBean item) {
        helper.setText(R.id.tvItem, item.getText());
        TextView textView = helper.getView(R.id.tvItem);
        // The icon goes in the top slot at the drawable's own size; 0 in the other slots means no
        // drawable there.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableId(), 0, 0);
    }
}
