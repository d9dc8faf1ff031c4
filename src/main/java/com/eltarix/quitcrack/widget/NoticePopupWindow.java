/*
 * Builds a title, time and content from a NoticeBean according to its messageType, then shows them
 * in a popup at the center of the screen. The urine test label and the approval text are computed
 * for every notice even though only some cases use them. Any message type not listed falls back to
 * the bean's generic notice title, time and content.
 */
package com.eltarix.quitcrack.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.main.bean.NoticeBean;

import io.base.xmvp.view.base.Constant;

/**
 * 通知详情弹窗：按 messageType 显示标题、时间和内容，点外面关闭
 */
public class NoticePopupWindow {

    public static void show(Context context, View anchor, NoticeBean bean) {
        // A test type of 1 gets one label; any other value gets the other.
        String urineType = bean.getUrinetesttype() == 1 ? "(突击)" : "(定期)";
        // An approval flag of 1 reads as agreed; any other value reads as not agreed.
        String agree = "审批结果：" + (bean.getIsagree() == 1 ? "同意" : "不同意");
        String title, time, content;
        switch (bean.messageType) {
            case Constant.WARNING_NORMAL:
                title = "尿检逾期" + urineType;
                time = bean.getPlanurinetesttime();
                // The planned test time is both the popup's time line and part of the content.
                content = "计划尿检时间：" + time + "，已逾期未检";
                break;
            case Constant.NOTICE_NORMAL:
                title = "尿检通知" + urineType;
                time = bean.getPlanurinetesttime();
                content = "计划尿检时间：" + time;
                break;
            case Constant.WARNING_EXHORT:
                title = "劝诫警告";
                time = bean.getExhorttime();
                content = "劝诫原因：" + bean.getExhortreasonname() + "\n违反规定：" + bean.getViolationrulename();
                break;
            case Constant.NOTICE_LEAVE:
                title = "请假审批通知";
                // The leave start time fills the time line and also opens the date range in the
                // content.
                time = bean.getLeavestarttime();
                content = "请假时间：" + time + " 至 " + bean.getLeaveendtime() + "\n" + agree
                        + "\n审批意见：" + bean.getApprovalopinion();
                break;
            case Constant.NOTICE_PLACE_CHANGE:
                title = "执行地变更通知";
                // Place changes have no event time of their own here, so the creation time is
                // shown.
                time = bean.getCreatetime();
                content = "原执行地：" + bean.getExecute_now() + "\n新执行地：" + bean.getExecute_new()
                        + "\n变更原因：" + bean.getChangereason() + "\n" + agree;
                break;
            case Constant.NOTICE_JIFEN:
                title = "积分变更通知";
                time = bean.getIntegraltime();
                content = "变更原因：" + bean.getIntegralcause() + "\n变更分值：" + bean.getIntegralscore();
                break;
            default:
                title = bean.getNoticetitle();
                time = bean.getNoticetime();
                content = bean.getNoticecontent();
                break;
        }
        // Inflated without a parent, so the popup's own width and height decide its size, not the
        // layout root's parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_notice, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.publish_time)).setText(time);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        // The final true makes the popup focusable, so it takes key input such as back while
        // shown.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so that touches outside the popup reach it and dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        // The anchor only supplies the window; the popup is centered with zero offsets wherever
        // the anchor sits.
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
