/*
 * Binds a list of strings into a single-text row layout and colours each row to mark the current
 * choice. A row whose text contains the stored checked value gets the highlight colour, and every
 * other row gets the ordinary font colour. The checked value is fixed at construction.
 */
package com.solravex.emergencyworkstation.adapter;

import android.text.TextUtils;

import com.selvenor.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravex.emergencyworkstation.R;

public class PopWindowCheckedLstAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String checkedValue;//当前选中的值
    public PopWindowCheckedLstAdapter(String checkedValue) {
        super(R.layout.item_textview_one);
        this.checkedValue = checkedValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null or empty checked value highlights no row.
        if(TextUtils.isEmpty(checkedValue)){
            helper.setTextColor(R.id.tvItem, ResourceUtils.getColor(R.color.color_font3));
        }else{
            // This is a substring match, so checked value "A" also highlights "AB" and "BA".
            if(item.contains(checkedValue)){
                helper.setTextColor(R.id.tvItem, ResourceUtils.getColor(R.color.gis_blue_color));
            }else{
                helper.setTextColor(R.id.tvItem, ResourceUtils.getColor(R.color.color_font3));
            }
        }
        helper.setText(R.id.tvItem,item);
    }
}
