/*
 * Turns a long press on a view into a PopupMenu of strings anchored to that view. The listener
 * first decides whether to show the menu, then gets the index of the chosen string. Both listener
 * calls pass the pressed view as context view and 0 as context position.
 */
package com.eltarix.quitcrack.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/**
 * 长按弹出的选项列表
 */
public class PopupList {
    private final Context mContext;

    public PopupList(Context context) {
        mContext = context;
    }

    /**
     * 长按 anchorView 时弹出 items（单个视图，位置为 0）
     */
    public void bind(View anchorView, List<String> items, PopupListListener listener) {
        anchorView.setOnLongClickListener(v -> {
            // Returning false reports the long press as not handled, and no menu is built.
            if (!listener.showPopupList(v, v, 0)) {
                return false;
            }
            PopupMenu popupMenu = new PopupMenu(mContext, v);
            // items is read at press time, so changes made to the list after bind appear in the
            // menu.
            for (int i = 0; i < items.size(); i++) {
                // The item id is the list index and is passed on as position, so choosing the
                // third string gives 2.
                popupMenu.getMenu().add(Menu.NONE, i, i, items.get(i));
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                listener.onPopupListClick(v, 0, item.getItemId());
                return true;
            });
            popupMenu.show();
            return true;
        });
    }

    public interface PopupListListener {
        /** 返回 false 时不弹出 */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int position);
    }
}
