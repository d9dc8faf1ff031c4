/*
 * Feeds a ViewPager from two parallel lists. The fragment at each index is that page, and the
 * string at the same index is its tab title.
 */
package com.eltarix.quitcrack.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标签标题的 fragment 翻页适配器；页面经 setUserVisibleHint 得知自己是否显示
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference. The page count follows this list, so titles needs at least as many
     * entries or getPageTitle throws.
     */
    private final List<Fragment> fragments;
    private final List<String> titles;

    public ContentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
