package com.eltarix.quitcrack.view.help.fragment;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.NewsAdapter2;
import com.eltarix.quitcrack.contract.NewsContract;
import com.eltarix.quitcrack.presenter.NewsPresenter;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.main.bean.NewsBean;
import com.google.gson.reflect.TypeToken;
import com.hw.level.util.ToastUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.base.xmvp.view.base.XBaseFragment;

import java.util.List;

/**
 * 新闻列表：下拉刷新，上拉加载下一页
 */
public class NewsFragment extends XBaseFragment<NewsPresenter> implements NewsContract.View {

    private static final int COUNTS = 10;//每页条数
    private int pageNumber = 1;
    private NewsAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.view_common_pullloadmore_recycler_view;
    }

    @Override
    protected void onInitView() {
        adapter = new NewsAdapter2();
        initPullLoadMoreRecyclerView(adapter);
        presenter.getNewsMessage(pageNumber, COUNTS);
    }

    @Override
    protected void onListener() {
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                presenter.getNewsMessage(pageNumber, COUNTS);
            }

            @Override
            public void onLoadMore() {
                presenter.getNewsMessage(pageNumber, COUNTS);
            }
        });
    }

    @Override
    public void getSuccess(String json) {
        List<NewsBean> list = JsonUtil.fromJson(json, new TypeToken<List<NewsBean>>() {}.getType());
        if (list != null && list.size() > 0) {
            if (pageNumber == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            pageNumber++;
        }
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void getFail(int code) {
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        ToastUtil.showShort(getContext(), code);
    }

    //打开最新一条，没有内容时返回 false
    public boolean showFirstMessage() {
        return adapter != null && adapter.showFrist();
    }
}
