package com.eltarix.quitcrack.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.main.bean.NewsBean;
import com.eltarix.quitcrack.view.main.news.NewsDetailActivity;

public class NewsAdapter extends BaseQuickAdapter<NewsBean,BaseViewHolder> {


    public NewsAdapter() {
        super(R.layout.view_news_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_news_title,item.getNewstitle());
        helper.setText(R.id.tv_news_publish_time,item.getReleasetime()+" 发布");
        helper.itemView.setOnClickListener(v->{
            Intent intent = new Intent(mContext, NewsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("send_flag",true);
            bundle.putSerializable("send_message",item);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }
}
