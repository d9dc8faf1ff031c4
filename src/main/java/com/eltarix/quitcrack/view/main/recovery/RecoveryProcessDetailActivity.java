/*
 * Shows the images attached to a recovery record as swipeable pages, with the title tracking the
 * current page. The record arrives under send_message, and its imageurl field holds a JSON array
 * of further records. Each of their imageurl values is a relative path appended to ConstantUrl.URL
 * to build one ImageFragment. A fixed FragmentPagerAdapter serves those fragments, and with no
 * images a placeholder picture replaces the pager.
 */
package com.eltarix.quitcrack.view.main.recovery;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityRecoveryProcessDetailBinding;
import com.eltarix.quitcrack.fragment.ImageFragment;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.net.newHttps.L;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.ConstantUrl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RecoveryProcessDetailActivity extends BaseActivity {

    private ActivityRecoveryProcessDetailBinding binding;
    private List<ImageFragment> fragmentList = new ArrayList<>();
    private List<RecoveryShowBean> urlList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_recovery_process_detail;
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        RecoveryShowBean bean = (RecoveryShowBean) getIntent().getSerializableExtra("send_message");
        L.e(JsonUtil.toJson(bean));
        // The anonymous TypeToken subclass keeps the List<RecoveryShowBean> element type that
        // erasure would lose, so Gson builds beans rather than plain maps.
        Type type = new TypeToken<List<RecoveryShowBean>>() {
        }.getType();
        urlList = JsonUtil.fromJson(bean.getImageurl(), type);
        // With no images the adapter is still attached below, but it has zero pages and the pager
        // is hidden.
        if (urlList.size() == 0) {
            setActivityTitle("协议详情");
            binding.img.setImageResource(R.mipmap.bg_no_picture);
            binding.img.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
        } else {
            // Starts on page 1, e.g. three images give (1/3); onPageSelected at position 1 changes
            // it to (2/3).
            setActivityTitle("协议详情(1/" + urlList.size() + ")");
            for (int i = 0; i < urlList.size(); i++) {
                fragmentList.add(ImageFragment.getInstance(ConstantUrl.URL + urlList.get(i).getImageurl()));
            }
        }
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Keeping size minus one pages off screen keeps every page alive, e.g. 2 for three images,
        // so swiping back does not recreate image fragments.
        binding.viewPager.setOffscreenPageLimit(urlList.size() - 1);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setActivityTitle("协议详情(" + (position + 1) + "/" + urlList.size() + ")");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onListener() {

    }

}
