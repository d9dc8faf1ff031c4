/*
 * Fills a four-column row from a RecoveryShowBean according to the type fixed at construction.
 * Type 1 shows household register, manage type, manage period and agreement time, and makes the
 * row open RecoveryProcessDetailActivity with the whole item as the "send_message" extra. Every
 * other type is shown as a urine test row.
 */
package com.eltarix.quitcrack.view.main.recovery.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.TextUtil;
import com.eltarix.quitcrack.view.main.recovery.RecoveryProcessDetailActivity;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;

/**
 * 四列记录：1 签订协议（点击查看协议图片），2 尿检
 */
public class RecoveryShowAllAdapter extends BaseQuickAdapter<RecoveryShowBean, BaseViewHolder> {
    /**
     * Fixed per instance, so one adapter shows only one kind of record.
     */
    private final int type;

    public RecoveryShowAllAdapter(int type) {
        super(R.layout.view_recovery_show_all_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoveryShowBean item) {
        // Any value other than 1 takes the urine test branch, not just 2.
        if (type == 1) {
            helper.setText(R.id.tv_1, item.getHouseholdregister())
                    .setText(R.id.tv_2, item.getManagetype())
                    .setText(R.id.tv_3, item.getManagestarttime() + "至" + item.getManageendtime())
                    .setText(R.id.tv_4, item.getAgreementtime());
            // The listener is set on every bind, replacing the one a recycled row had for its
            // earlier item, so a tap always opens the item now shown.
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, RecoveryProcessDetailActivity.class);
                // The bean is passed whole, so it must be Serializable or Parcelable for this
                // putExtra overload to compile.
                intent.putExtra("send_message", item);
                mContext.startActivity(intent);
            });
        } else {
            // Urine test rows set no click listener, unlike agreement rows.
            helper.setText(R.id.tv_1, item.getPlanurinetesttime())
                    .setText(R.id.tv_2, item.getActualurinetesttime())
                    .setText(R.id.tv_3, item.getUrinetesttype())
                    .setText(R.id.tv_4, TextUtil.getUrineTestResult(item.getIsurinetest()));
        }
    }
}
