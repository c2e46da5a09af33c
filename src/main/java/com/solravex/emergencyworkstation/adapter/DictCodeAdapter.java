/*
 * Lists dictionary entries and colours those whose value is in the checked set; setCheckData
 * parses a comma list into that set and redraws, and convert compares each item's trimmed value
 * against it.
 */
package com.solravex.emergencyworkstation.adapter;

import android.text.TextUtils;

import com.selvenor.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravex.emergencyworkstation.R;
import com.privevio.entity.DictCodeTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典列表，选中的值高亮
 */
public class DictCodeAdapter extends BaseQuickAdapter<DictCodeTable, BaseViewHolder> {

    private final List<String> checkedValues = new ArrayList<>();//当前选中的值

    public DictCodeAdapter() {
        super(R.layout.item_textview_one);
    }

    public void setCheckData(String values) {
        // Clearing first makes each call replace the selection; null or empty input leaves nothing
        // checked.
        checkedValues.clear();
        if (!TextUtils.isEmpty(values)) {
            // Brackets are stripped and parts trimmed, so "[a, b]" and "a,b" both give a and b.
            for (String value : values.replace("[", "").replace("]", "").split(",")) {
                checkedValues.add(value.trim());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DictCodeTable item) {
        // Items with a null value always get the normal colour.
        if (item.getValue() != null && checkedValues.contains(item.getValue().trim())) {
            helper.setTextColor(R.id.tvItem, ResourceUtils.getColor(R.color.gis_blue_color));
        } else {
            helper.setTextColor(R.id.tvItem, ResourceUtils.getColor(R.color.color_font3));
        }
        helper.setText(R.id.tvItem, item.getText());
    }
}
