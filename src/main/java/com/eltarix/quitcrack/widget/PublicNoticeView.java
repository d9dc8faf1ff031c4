/*
 * A scrolling notice bar: it inflates a layout holding a ViewFlipper, fills it with three
 * clickable rows (notice, warning, activity), and sends each row's click to disPlayNoticeContent.
 * That method looks up a fragment by position in a static list set through setPublicNotices and
 * asks it to show its first message. The static list is shared by every instance of the view, so
 * the last call to setPublicNotices wins for all of them. Both constructors must run
 * bindLinearLayout before bindNotices, because bindNotices uses viewFlipper.
 */
package com.eltarix.quitcrack.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.help.fragment.NewsFragment;
import com.eltarix.quitcrack.view.main.fragment.NoticeFragment;

import io.base.xmvp.view.base.Constant;

import java.util.ArrayList;
import java.util.List;

public class PublicNoticeView extends LinearLayout {

    private Context mContext;
    private ViewFlipper viewFlipper;
    private View scrollTitleView;
    /**
     * Static, so all instances share it. Position is meaningful: 0 is the notice fragment, 1 the
     * warning fragment, 2 the news fragment.
     */
    private static List<Fragment> fragmentList = new ArrayList<Fragment>();

    /**
     * Set while a message is being shown. Every matching switch case clears it, but a msgType
     * outside the three cases leaves it true.
     */
    private boolean isShow = false;

    public PublicNoticeView(Context context) {
        super(context);
        this.mContext = context;
        bindLinearLayout();
        bindNotices();
    }

    public PublicNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        bindLinearLayout();
        bindNotices();
    }

    /**
     * 设置公告fragment
     *
     * @param fragmentList
     */
    public void setPublicNotices(List<Fragment> fragmentList) {
        // Replaces the list reference shared by all instances.
        PublicNoticeView.fragmentList = fragmentList;
    }

    /**
     * 绑定消息
     */
    protected void bindNotices() {
        // Clears earlier rows so calling this again does not add the three items twice.
        viewFlipper.removeAllViews();

        // Inflated with a null root, so the row's size comes from the params given to addView
        // below.
        View newNotice = LayoutInflater.from(mContext).inflate(R.layout.view_scroll_item, null);
        ImageView newNoticeImg = newNotice.findViewById(R.id.icon_type);
        TextView newNoticeText = newNotice.findViewById(R.id.notice_title);
        newNoticeImg.setBackgroundResource(R.mipmap.icon_notice);
        newNoticeText.setText("最新通知！");
        // Each row passes its Constant type to disPlayNoticeContent, which picks the matching list
        // index.
        newNotice.setOnClickListener(new NoticeTitleOnClickListener(mContext, Constant.NOTICE));

        LinearLayout.LayoutParams mParams2 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewFlipper.addView(newNotice, mParams2);

        View warning = LayoutInflater.from(mContext).inflate(R.layout.view_scroll_item, null);
        ImageView warningImg = warning.findViewById(R.id.icon_type);
        TextView warningText = warning.findViewById(R.id.notice_title);
        warningImg.setBackgroundResource(R.mipmap.icon_warning);
        warningText.setText("最新警告！");
        warning.setOnClickListener(new NoticeTitleOnClickListener(mContext, Constant.Warning));

        LinearLayout.LayoutParams mParams3 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewFlipper.addView(warning, mParams3);

        View activity = LayoutInflater.from(mContext).inflate(R.layout.view_scroll_item, null);
        ImageView activityImg = activity.findViewById(R.id.icon_type);
        TextView activityText = activity.findViewById(R.id.notice_title);
        activityImg.setBackgroundResource(R.mipmap.icon_activity);
        activityText.setText("最新活动！");
        activity.setOnClickListener(new NoticeTitleOnClickListener(mContext, Constant.NEWS_Activity));

        LinearLayout.LayoutParams mParams4 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewFlipper.addView(activity, mParams4);
    }

    /**
     * 绑定相关滚动消息组建
     */
    public void bindLinearLayout() {

        scrollTitleView = LayoutInflater.from(mContext).inflate(R.layout.view_scroll_notice, null);
        LinearLayout.LayoutParams mParams1 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(scrollTitleView, mParams1);

        viewFlipper = scrollTitleView.findViewById(R.id.flipper_scrollTitle);
        // Rows slide in from the bottom and out at the top, like a vertical ticker.
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slid_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slid_out_top));

        viewFlipper.startFlipping();
    }

    /**
     * 显示Notice的相关内容
     *
     * @param msgType 1：Activity活动；9：公共警告；10：最新通知
     */
    public void disPlayNoticeContent(Context context, int msgType) {
        // Returns early only when a show is already flagged and the context is a non-null
        // non-Activity. A null or Activity context always proceeds.
        if (isShow == true && context != null && !(context instanceof Activity)) {
            return;
        }
        isShow = true;

        switch (msgType) {
            case Constant.NEWS_Activity:
                // The size check keeps get(2) in range. An empty or short list makes the click do
                // nothing. The cast needs index 2 to hold a NewsFragment.
                if (fragmentList.size() > 2) {
                    NewsFragment activity = (NewsFragment) fragmentList.get(2);
                    // A false result from showFirstMessage means no message, so a toast is shown
                    // instead.
                    if (!activity.showFirstMessage()) {
                        ToastUtil.showShort(context, "暂无最新活动！");
                    }
                }
                isShow = false;
                break;
            case Constant.Warning:
                // Same bounds check as above, for index 1. The title view is handed to the
                // fragment.
                if (fragmentList.size() > 1) {
                    NoticeFragment warning = (NoticeFragment) fragmentList.get(1);
                    warning.showFirstMessage(scrollTitleView);
                }
                isShow = false;
                break;
            case Constant.NOTICE:
                if (fragmentList.size() > 0) {
                    NoticeFragment notice = (NoticeFragment) fragmentList.get(0);
                    notice.showFirstMessage(scrollTitleView);
                }
                isShow = false;
                break;
        }
    }

    /**
     * Inner, not static, so onClick can call the enclosing view's disPlayNoticeContent.
     */
    private class NoticeTitleOnClickListener implements View.OnClickListener {

        private Context context;
        /**
         * Holds the message type (a Constant value), not a view id.
         */
        private int id;

        NoticeTitleOnClickListener(Context context, int id) {
            this.context = context;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            disPlayNoticeContent(context, id);
        }
    }

}
