/*
 * Shows the signed-in user's name and phone number and opens one of seven screens when a menu row
 * is tapped. onInitView attaches the binding and fills the two text fields from the user held by
 * CoreApplication. onListener then makes this fragment the click listener of every row, so binding
 * must already be set when it runs. onClick picks the target activity by the tapped view's id and
 * starts it with a plain intent that carries no extras.
 */
package com.eltarix.quitcrack.view.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.FragmentMineBinding;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.view.help.HelpingActivity;
import com.eltarix.quitcrack.view.main.recovery.RecoveryProcessActivity;
import com.eltarix.quitcrack.view.me.MineDetailActivity;
import com.eltarix.quitcrack.view.me.ProcessDetailActivity;
import com.eltarix.quitcrack.view.me.SettingActivity;
import com.eltarix.quitcrack.view.me.SignedHistoryActivity;
import com.eltarix.quitcrack.view.me.report_activity.control.ReportActivity;

import io.base.xmvp.view.base.BaseFragment;
import io.base.xmvp.view.base.CoreApplication;

/**
 * 我的：当前用户和个人相关页面的入口
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onInitView; onListener dereferences it, so it must not run first.
     */
    private FragmentMineBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void onInitView() {
        // bind attaches a binding to the fragment's existing root view instead of inflating the
        // layout a second time.
        binding = DataBindingUtil.bind(getRootView());
        // The user is read once, so a later change to it is not shown until the view is set up
        // again; the user must be non-null here.
        UserBean user = CoreApplication.getInstance().user;
        binding.tvName.setText(user.getIdname());
        binding.tvPhone.setText(user.getPhonenumber());
    }

    @Override
    protected void onListener() {
        // Every row shares this one listener; onClick tells them apart by view id, so a row added
        // here also needs a case there.
        binding.tvMineDetail.setOnClickListener(this);
        binding.tvProcessDetail.setOnClickListener(this);
        binding.tvRecoveryProcess.setOnClickListener(this);
        binding.tvHelping.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvSignedHistory.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case starts a new activity on top of the current one; the fragment itself keeps no
        // state from the tap.
        switch (v.getId()) {
            case R.id.tv_mine_detail:
                startActivity(new Intent(getContext(), MineDetailActivity.class));
                break;
            case R.id.tv_process_detail:
                startActivity(new Intent(getContext(), ProcessDetailActivity.class));
                break;
            case R.id.tv_helping:
                startActivity(new Intent(getContext(), HelpingActivity.class));
                break;
            case R.id.tv_recovery_process:
                startActivity(new Intent(getContext(), RecoveryProcessActivity.class));
                break;
            case R.id.tv_signed_history:
                startActivity(new Intent(getContext(), SignedHistoryActivity.class));
                break;
            case R.id.tv_report:
                startActivity(new Intent(getContext(), ReportActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            // Any other view that reaches this listener is ignored.
            default:
                break;
        }
    }
}
