package com.eltarix.quitcrack.view.me;

import com.eltarix.quitcrack.R;

import io.base.xmvp.view.base.BaseActivity;

/**
 * 签到记录
 **/
public class SignedHistoryActivity extends BaseActivity {
    @Override
    protected void onInitView() {
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_signed_history;
    }

    @Override
    protected void onListener() {
    }
}
