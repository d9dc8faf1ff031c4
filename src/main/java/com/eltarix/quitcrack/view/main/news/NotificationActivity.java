/*
 * Shows the text passed in the "send_message" extra under a fixed title; when the extra is absent
 * the text view is left empty, and no listeners are set.
 */
package com.eltarix.quitcrack.view.main.news;

import android.widget.TextView;

import com.eltarix.quitcrack.R;

import io.base.xmvp.view.base.BaseActivity;

/**
 * 推送通知：显示通知内容
 */
public class NotificationActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void onInitView() {
        setActivityTitle("通知");
        ((TextView) findViewById(R.id.tv_message)).setText(getIntent().getStringExtra("send_message"));
    }

    @Override
    protected void onListener() {
    }
}
