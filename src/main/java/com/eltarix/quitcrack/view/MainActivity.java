package com.eltarix.quitcrack.view;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityMainBinding;
import com.eltarix.quitcrack.fragment.im.CommunicationFragment;
import com.eltarix.quitcrack.service.JobHandlerService;
import com.eltarix.quitcrack.service.MainService;
import com.eltarix.quitcrack.view.main.fragment.MainPageFragment;
import com.eltarix.quitcrack.view.main.fragment.MineFragment;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.CoreApplication;

/**
 * 主界面：底部 首页 / 消息 / 我的 三个标签
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    private final Fragment[] fragments = {new MainPageFragment(), new CommunicationFragment(), new MineFragment()};

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_content, fragment).hide(fragment);
        }
        transaction.commit();
        startService(new Intent(this, MainService.class));
        startService(new Intent(this, JobHandlerService.class));
    }

    @Override
    protected void onListener() {
        binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        binding.rbMainPage.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CoreApplication.loadFriendsAndGroups();
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
