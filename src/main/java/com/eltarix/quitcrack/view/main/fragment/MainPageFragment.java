package com.eltarix.quitcrack.view.main.fragment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.ContentPagerAdapter;
import com.eltarix.quitcrack.databinding.FragmentMainPageBinding;
import com.eltarix.quitcrack.view.help.fragment.NewsFragment;

import io.base.xmvp.view.base.BaseFragment;
import io.base.xmvp.view.base.Constant;

import java.util.Arrays;
import java.util.List;

/**
 * 首页标签：滚动公告栏，下面是通知、警告和新闻三个页面
 */
public class MainPageFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_page;
    }

    @Override
    protected void onInitView() {
        FragmentMainPageBinding binding = DataBindingUtil.bind(getRootView());
        List<Fragment> fragments = Arrays.asList(NoticeFragment.newInstance(Constant.NOTICE, true),
                NoticeFragment.newInstance(Constant.Warning, true), new NewsFragment());
        binding.viewPager.setAdapter(new ContentPagerAdapter(getChildFragmentManager(), fragments,
                Arrays.asList("通知", "警告", "新闻")));
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);//公告栏要用到三个页面，都保留
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.publicNoticeView.setPublicNotices(fragments);
    }

    @Override
    protected void onListener() {
    }
}
