/*
 * Adapts a list of MenuData to single-line rows that show each item's name, an optional divider
 * and a background chosen per row. Callers set the two background resources and the divider flag,
 * then mark one row with setSelectedPos, which redraws the list. Only the row whose position
 * equals the selected position gets the selected background, and every other row gets the normal
 * one.
 */
package com.hw.level.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hw.level.R;
import com.hw.level.data.MenuData;

import java.util.List;

/**
 * 一列菜单：选中的行用选中背景，其余行用普通背景。
 */
public class MenuDialogAdapter extends BaseAdapter {
    private Context context;
    private List<MenuData> data;
    private boolean hasDivider = true;
    private int normalBackgroundResource;
    private int selectedBackgroundResource;
    /**
     * The value -1 matches no row position, so every row starts with the normal background.
     */
    private int selectedPos = -1;

    public MenuDialogAdapter(Context context, List<MenuData> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<MenuData> data) {
        this.data = data;
    }

    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public void setNormalBackgroundResource(int resId) {
        normalBackgroundResource = resId;
    }

    public void setSelectedBackgroundResource(int resId) {
        selectedBackgroundResource = resId;
    }

    /**
     * -1 表示没有选中的行。
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        // Makes the list call getView again for its visible rows, so the old and the new selected
        // rows swap backgrounds.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MenuData getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row keeps whatever a previous item set on it, so the text, divider and
            // background below are set on every call, not only when a row is inflated.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_dialog, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_menu_name);
        name.setText(getItem(position).name);
        convertView.findViewById(R.id.v_divider).setVisibility(hasDivider ? View.VISIBLE : View.GONE);
        // For example, with selectedPos 2, row 2 gets the selected resource and rows 0, 1 and 3
        // get the normal one. A resource id left at 0 clears the row's background.
        int background = position == selectedPos ? selectedBackgroundResource : normalBackgroundResource;
        convertView.setBackgroundResource(background);
        return convertView;
    }
}
