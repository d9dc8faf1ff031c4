/*
 * Binds notice records into list rows, each showing an unread marker, a title and a time chosen by
 * the record's messageType. Tapping a row, or calling showPopWindow for the first record, opens a
 * NoticePopupWindow for that record. changeReadState then runs: if the record was unread, it
 * reports it as read through the presenter, marks it read locally and refreshes the list.
 */
package com.eltarix.quitcrack.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.bean.State;
import com.eltarix.quitcrack.presenter.NoticePresenter;
import com.eltarix.quitcrack.util.JsonUtil;
import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.view.main.bean.NoticeBean;
import com.eltarix.quitcrack.widget.NoticePopupWindow;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.CoreApplication;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    private int messageType;

    private NoticePresenter presenter;

    public NoticeAdapter(int messageType, NoticePresenter presenter) {
        super(R.layout.view_list_item_notice);
        this.messageType = messageType;
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        // A readstatus of 0 means unread, and any other value hides the marker. Both branches set
        // visibility because holders are recycled. INVISIBLE rather than GONE keeps the marker's
        // space in the row.
        if (item.getReadstatus() == 0) {
            helper.getView(R.id.icon_new).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.icon_new).setVisibility(View.INVISIBLE);
        }
        // The listener is replaced on every bind so it captures this row's current item. The popup
        // opens before changeReadState, whose notifyDataSetChanged rebinds the rows.
        helper.itemView.setOnClickListener(v -> {
            NoticePopupWindow.show(mContext, helper.itemView, item);
            changeReadState(item);
        });
        // The switch reads the item's own messageType, not the adapter's field. A type that
        // matches no case sets neither text view, so both keep what the recycled row last showed.
        switch (item.messageType) {
            case Constant.WARNING_NORMAL:
                // A getUrinetesttype() of 1 picks the first suffix, and any other value picks the
                // second. The same rule applies at the next case.
                helper.setText(R.id.title, "尿检逾期" + (item.getUrinetesttype() == 1 ? "(突击)" : "(定期)"));
                helper.setText(R.id.publish_time, item.getPlanurinetesttime());
                break;
            case Constant.NOTICE_NORMAL:
                helper.setText(R.id.title, "尿检通知" + (item.getUrinetesttype() == 1 ? "(突击)" : "(定期)"));
                helper.setText(R.id.publish_time, item.getPlanurinetesttime());
                break;
            case Constant.WARNING_EXHORT:
                helper.setText(R.id.title, "劝诫警告");
                helper.setText(R.id.publish_time, item.getExhorttime());
                break;
            case Constant.NOTICE_LEAVE:
                helper.setText(R.id.title, "请假审批通知")
                        .setText(R.id.publish_time, item.getLeavestarttime());
                break;
            case Constant.NOTICE_PLACE_CHANGE:
                helper.setText(R.id.title, "执行地变更通知")
                        .setText(R.id.publish_time, item.getCreatetime());
                break;
            case Constant.NOTICE_JIFEN:
                helper.setText(R.id.title, "积分变更通知")
                        .setText(R.id.publish_time, item.getIntegraltime());
                break;
            case Constant.AppPushNotice:
                helper.setText(R.id.title, item.getNoticetitle())
                        .setText(R.id.publish_time, item.getNoticetime());
                break;
        }
    }

    public void showPopWindow(View view) {
        // With null or empty data, no popup opens. A toast is shown only if a context is attached.
        if (getData() == null || getData().size() == 0) {
            if (mContext != null)
                ToastUtil.showShort(mContext, "暂无内容！");
            return;
        }
        // Only the first record is shown and marked read, whatever the list holds.
        NoticePopupWindow.show(mContext, view, getData().get(0));
        changeReadState(getData().get(0));
    }

    //未读时上报已读状态并刷新列表
    private void changeReadState(NoticeBean item) {
        // Already-read items skip the report, so a second tap sends nothing.
        if (item.getReadstatus() == 0) {
            State state = new State();
            state.setBusinessid(item.getId());
            state.setManagepersonid(CoreApplication.getInstance().user.getId());
            state.setWarntype(item.messageType);
            // The request body is the State serialised to JSON, carrying the notice id, the
            // logged-in user's id and the notice type. The item is marked read locally right away,
            // without waiting on the presenter.
            presenter.changeReadState(JsonUtil.toJson(state));
            item.setReadstatus(1);
            // The full refresh rebinds every row, which hides this row's unread marker.
            notifyDataSetChanged();
        }
    }
}
