/*
 * Pages through a list of prepared views, each taking half of the pager's width so that two show
 * side by side. The pager asks for a view by position, which is then added to or removed from the
 * container.
 */
package com.hw.level.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 每页是一列菜单，一屏显示两列；页数随 views 变化。
 */
public class MyPagerAdapter extends PagerAdapter {
    private List<View> views;

    public MyPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public float getPageWidth(int position) {
        return 0.5f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // A page whose view is no longer in the list reports POSITION_NONE, so the pager drops it
        // after notifyDataSetChanged. Any other page reports its current index, so it can move.
        int index = views.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
