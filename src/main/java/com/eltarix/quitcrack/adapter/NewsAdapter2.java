package com.eltarix.quitcrack.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.main.bean.NewsBean;
import com.eltarix.quitcrack.view.main.news.NewsDetailActivity;

public class NewsAdapter2 extends BaseQuickAdapter<NewsBean,BaseViewHolder> {


    public NewsAdapter2() {
        super(R.layout.view_list_item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.title,item.getNewstitle());
        helper.setText(R.id.publish_time,item.getReleasetime());
        helper.itemView.setOnClickListener(v->{
            Intent intent = new Intent(mContext, NewsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("send_flag",true);
            bundle.putSerializable("send_message",item);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }



    public boolean showFrist() {
        if (getData().size()>0){
            Intent intent = new Intent(mContext, NewsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("send_message",getData().get(0));
            bundle.putBoolean("send_flag",true);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }else {
            return false;
        }
        return true;
    }
}
