/*
 * Binds help log entries to list rows and shows each entry's fill time and diary text. Tapping a
 * row turns that entry into JSON under the "send_message" extra, the key HelpLogDetailActivity
 * reads, and opens that screen.
 */
package com.eltarix.quitcrack.view.help.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.help.HelpLogDetailActivity;
import com.eltarix.quitcrack.view.help.bean.HelpLogBean;

public class HelpingAdapter extends BaseQuickAdapter<HelpLogBean, BaseViewHolder> {

    public HelpingAdapter() {
        super(R.layout.view_help_detail_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpLogBean item) {
        helper.setText(R.id.tv_course_time, item.getFilltime());
        helper.setText(R.id.tv_course_content, item.getAssistdiary());
        // The listener captures this row's item, and each bind sets a fresh one, so a reused row
        // opens its current entry.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HelpLogDetailActivity.class);
            intent.putExtra("send_message", JsonUtil.toJson(item));
            mContext.startActivity(intent);
        });
    }

}
