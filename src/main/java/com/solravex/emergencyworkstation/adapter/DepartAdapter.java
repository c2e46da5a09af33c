/*
 * Binds each DepartBean's department name into the single text view of item_textview_one, with
 * BaseQuickAdapter handling inflation and view reuse.
 */
package com.solravex.emergencyworkstation.adapter;

import com.selvenor.bean.DepartBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravex.emergencyworkstation.R;

/**
 * 机构列表
 */
public class DepartAdapter extends BaseQuickAdapter<DepartBean, BaseViewHolder> {

    public DepartAdapter() {
        super(R.layout.item_textview_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartBean item) {
        helper.setText(R.id.tvItem, item.getDepartName());
    }
}
