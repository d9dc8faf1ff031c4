/*
 * Shows each record as title, time and content lines, choosing which RecoveryShowBean fields to
 * combine by the type given at construction. All five cases write the same three TextViews through
 * show. A type outside 3 to 7 writes nothing, so a recycled row keeps the texts of its earlier
 * item.
 */
package com.eltarix.quitcrack.view.main.recovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;

/**
 * 标题、时间、内容三行的记录：3 劝诫，4 谈话，5 评估，6 请假，7 执行地变更
 */
public class RecoveryShowTitleAdapter extends BaseQuickAdapter<RecoveryShowBean, BaseViewHolder> {
    /**
     * Fixed per instance, so one adapter shows only one record kind.
     */
    private final int type;

    public RecoveryShowTitleAdapter(int type) {
        super(R.layout.view_recovery_show_title_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoveryShowBean item) {
        switch (type) {
            case 3:
                // String concatenation turns a null field into the text "null", so a missing
                // witness shows as "见证人：null".
                show(helper, item.getExhortreasonname(), "劝诫时间：" + item.getExhorttime(),
                        "违反规定：" + item.getViolationrulename() + "\n劝诫人：" + item.getExhortname() + "  见证人：" + item.getWitnessname());
                break;
            case 4:
                // The time line joins start, end and length; start "09:00", end "10:00" and length
                // "1h" give "09:00 至 10:00（1h）".
                show(helper, "谈话人：" + item.getTalkname(), item.getTalkstarttime() + " 至 " + item.getTalkendtime() + "（" + item.getTalklong() + "）",
                        item.getTalkcontents());
                break;
            case 5:
                show(helper, item.getAssessmenttype() + "（评估人：" + item.getAssessorname() + "）",
                        item.getAssessmentstarttime() + " 至 " + item.getAssessmentendtime(),
                        "评估意见：" + item.getAssessmentopinion() + "\n工作站意见：" + item.getWorkstationopinion());
                break;
            case 6:
                // The approval flag is appended as the bean returns it, with no mapping to words.
                show(helper, "请假原因：" + item.getLeavereason() + "（" + item.getIsagree() + "）",
                        item.getLeavestarttime() + " 至 " + item.getLeaveendtime(),
                        "目的地：" + item.getDestination() + "\n病休时间：" + item.getSickleavetime() + "\n审批意见：" + item.getApprovalopinion());
                break;
            case 7:
                // The title joins the current and new place names with an arrow.
                show(helper, item.getExecute_now() + " → " + item.getExecute_new(), "报到截止：" + item.getReportendtime(),
                        "变更原因：" + item.getChangereason() + "\n允许老家领回：" + item.getIsreceive());
                break;
            default:
                break;
        }
    }

    /**
     * All cases write through here, so the three view ids must exist in
     * view_recovery_show_title_item.
     */
    private void show(BaseViewHolder helper, String title, String time, String content) {
        helper.setText(R.id.tv_title, title).setText(R.id.tv_time, time).setText(R.id.tv_content, content);
    }
}
