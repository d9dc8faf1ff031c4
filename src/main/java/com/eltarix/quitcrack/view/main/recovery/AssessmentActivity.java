package com.eltarix.quitcrack.view.main.recovery;

import androidx.databinding.DataBindingUtil;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.RecoveryShowAllContract;
import com.eltarix.quitcrack.databinding.ActivityAssessmentBinding;
import com.eltarix.quitcrack.presenter.RecoveryProcessPresenter;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;

import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.base.xmvp.view.base.XBaseActivity;

import java.util.List;

/**
 * 综合评估：本人信息和最新一次评估的意见
 */
public class AssessmentActivity extends XBaseActivity<RecoveryProcessPresenter> implements RecoveryShowAllContract.View {

    private ActivityAssessmentBinding binding;

    @Override
    protected int getContentId() {
        return R.layout.activity_assessment;
    }

    @Override
    protected void onInitView() {
        // The binding becomes the content view before anything is bound to it.
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("综合评估");
        // Only the user is bound here; the assessment fields stay unset until getSuccess binds a
        // record.
        binding.setUser(CoreApplication.getInstance().user);
        //评估记录按时间倒序，第一页第一条即最新评估
        presenter.getMessage(CoreApplication.getInstance().user.getId(), ConstantUrl.GET_ASSESSMENT_NORMAL_URL, 1);
    }

    @Override
    protected void onListener() {

    }

    @Override
    public void getSuccess(List<RecoveryShowBean> list) {
        if (list == null || list.isEmpty()) {
            showShortToast("暂无评估记录");
        } else {
            // Only the first record of the page is shown; any further records are ignored.
            binding.setBean(list.get(0));
        }
    }

    @Override
    public void getFail(int code) {
        showShortToast(code);
    }
}
