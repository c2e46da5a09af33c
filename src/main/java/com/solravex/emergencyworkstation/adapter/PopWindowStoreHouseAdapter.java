/*
 * Binds store-house records into a single-text row layout and shows each record's street. The row
 * whose id equals the id given at construction gets the highlight colour, and all others get the
 * ordinary font colour.
 */
package com.solravex.emergencyworkstation.adapter;

import com.selvenor.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravex.emergencyworkstation.R;
import com.privevio.entity.flood.FloodStoreHouse;

public class PopWindowStoreHouseAdapter extends BaseQuickAdapter<FloodStoreHouse, BaseViewHolder> {

    private String checkedId;//当前选中的值
    public PopWindowStoreHouseAdapter(String checkedId) {
        super(R.layout.item_textview_one);
        this.checkedId = checkedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, FloodStoreHouse item) {
        // This is an exact id match, unlike the substring match used for plain strings. A null
        // checkedId highlights no row, because equals(null) is false.
        if(item.getId().equals(checkedId)){
            helper.setTextColor(R.id.tvItem, ResourceUtils.getColor(R.color.gis_blue_color));
        }else{
            helper.setTextColor(R.id.tvItem, ResourceUtils.getColor(R.color.color_font3));
        }
        helper.setText(R.id.tvItem,item.getStreet());
    }
}
