/*
 * Lists nearby places as rows of title and address, and marks one chosen row by its index with an
 * icon that the caller moves via setTip or clearTip.
 */
package com.eltarix.quitcrack.adapter.im;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;

/**
 * Description: 地理位置选择适配器
 */
public class MapPickerAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Index of the marked row; only the row whose layout position equals it shows the icon.
     */
    private int notifyTip;

    public MapPickerAdapter(int tip) {
        super(R.layout.picker_item_place);
        this.notifyTip = tip;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.title, item.getTitle());
        // Province, city, district and snippet are joined with no separator.
        helper.setText(R.id.subtitle, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        if (notifyTip == helper.getLayoutPosition()) {
            helper.getView(R.id.iconView).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iconView).setVisibility(View.GONE);
        }
    }

    public void clearTip() {
        // Resets to index 0, which marks the first row rather than no row; neither setter
        // refreshes the list, so the caller must notify it.
        notifyTip = 0;
    }

    public void setTip(int position) {
        notifyTip = position;
    }

    public PoiItem getSelectedItem() {
        // Reads the row at the marked index, which must be inside the current data.
        return getData().get(notifyTip);
    }
}
