/*
 * Shows the user's management progress from the cached CoreApplication user: service centre,
 * management type, points, political status and agreement time. When TextUtil.getIsManage accepts
 * the management type, it also shows the start and end dates and the share of the period already
 * passed.
 */
package com.eltarix.quitcrack.view.me;

import androidx.databinding.DataBindingUtil;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityProcessDetailBinding;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.util.DateUtils;
import com.eltarix.quitcrack.util.TextUtil;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.CoreApplication;

public class ProcessDetailActivity extends BaseActivity {

    private ActivityProcessDetailBinding binding;

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        UserBean user = CoreApplication.getInstance().user;
        setActivityTitle(TextUtil.getManageType(user.getManagetype()) + "历程信息");
        binding.tvService.setText(user.getServicecentername());
        binding.tvType.setText(TextUtil.getManageType(user.getManagetype()));
        // The integral is turned into text by appending an empty string.
        binding.tvScores.setText(user.getIntegral() + "");
        binding.tvNation.setText(user.getPoliticaloutlook());
        binding.tvProtocolTime.setText(user.getAgreementtime());
        // tvNation is written twice, and this political status name replaces the political outlook
        // set a few lines above.
        binding.tvNation.setText(user.getPoliticalstatusname());
        if (TextUtil.getIsManage(user.getManagetype())) {
            binding.tvStartTime.setText(user.getManagestarttime());
            binding.tvEndTime.setText(user.getManageendtime());
            // The percentage is days passed times 100 divided by total days, in integer division:
            // 30 days into a 120-day period gives 30*100/120 = 25%, and nothing caps it at 100
            // once the end date is past.
            int totalDay = DateUtils.twoDateDistanceDay(user.getManagestarttime(), user.getManageendtime());
            int passDay = DateUtils.twoDateDistanceDay(user.getManagestarttime(), System.currentTimeMillis());
            // A zero or negative total, for example when the start and end dates are equal, would
            // break the division, so in that case the percentage is left blank.
            if (totalDay > 0) {
                int percent = passDay * 100 / totalDay;
                binding.tvPercent.setText(percent + "%");
            } else {
                binding.tvPercent.setText("");
            }
        } else {
            binding.tvStartTime.setText("");
            binding.tvEndTime.setText("");
            binding.tvPercent.setText("");
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_process_detail;
    }

    @Override
    protected void onListener() {

    }
}
