/*
 * Shows one category of notice messages in a paged pull-to-refresh list that loads lazily: nothing
 * is built or fetched until the tab is both prepared and visible. newInstance packs the message
 * type and a load-more flag into the arguments, and onCreate reads them back. The first visible
 * onInitView then creates the adapter and requests page 1 through the presenter. The presenter
 * answers through getSuccess or getFail, which update the adapter, move pageNumber and stop the
 * loading indicator.
 */
package com.eltarix.quitcrack.view.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.NoticeAdapter;
import com.eltarix.quitcrack.contract.NoticeContract;
import com.eltarix.quitcrack.presenter.NoticePresenter;
import com.eltarix.quitcrack.view.main.bean.NoticeBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.base.xmvp.view.base.CoreApplication;
import io.base.xmvp.view.base.XBaseFragment;

import java.util.List;

public class NoticeFragment extends XBaseFragment<NoticePresenter> implements
        NoticeContract.View {

    private int messageType;
    private boolean isLoadMore;//true 是上拉加载  false 是下拉刷新
    private boolean isFirstInitView = true;//是否是第一次调用
    /**
     * Next page to request; only a non-empty page in getSuccess moves it forward.
     */
    private int pageNumber = 1;
    private NoticeAdapter adapter;

    public static NoticeFragment newInstance(int messageType, boolean isLoad) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("messageType", messageType);
        // Read back into isLoadMore in onCreate, where it both enables pull-up loading and decides
        // whether later pages append or replace.
        bundle.putBoolean("flag", isLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirstInitView stops this from running again, so returning to the tab neither rebuilds
        // the adapter nor refetches.
        if (isVisibleToUser && isPrepare && isFirstInitView) {
            onInitView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        messageType = bundle.getInt("messageType");
        isLoadMore = bundle.getBoolean("flag");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_common_pullloadmore_recycler_view;
    }

    @Override
    protected void onInitView() {
        //检测fragment是不是当前显示的fragment
        if (!getUserVisibleHint()) {
            // isFirstInitView stays true here, so setUserVisibleHint can run the setup later once
            // the tab is shown.
            return;
        }
        isFirstInitView = false;
        adapter = new NoticeAdapter(messageType, presenter);
        initPullLoadMoreRecyclerView(adapter);
        //是否允许上拉加载
        mPullLoadMoreRecyclerView.setPushRefreshEnable(isLoadMore);
        presenter.getMessage(messageType, CoreApplication.getInstance().user.getId(), pageNumber);
        //加载更多
        mPullLoadMoreRecyclerView
                .setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

                    @Override
                    public void onRefresh() {
                        pageNumber = 1;
                        presenter.getMessage(messageType, CoreApplication.getInstance().user.getId(), pageNumber);
                    }

                    @Override
                    public void onLoadMore() {
                        // pageNumber already points past the last page loaded, e.g. 2 after page 1
                        // succeeded.
                        presenter.getMessage(messageType, CoreApplication.getInstance().user.getId(), pageNumber);
                    }
                });
    }

    @Override
    public void getSuccess(List<NoticeBean> list) {
        // An empty or null page leaves pageNumber unchanged, so the next pull-up asks for the same
        // page.
        if (list == null || list.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            // Without load-more every reply replaces the list; with it, page 1 replaces and pages
            // 2, 3 and so on append until a refresh resets to 1.
            if (!isLoadMore) {
                adapter.setNewData(list);
            } else {
                if (pageNumber == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
            pageNumber++;
        }
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void getFail() {
        // Failure leaves pageNumber alone, so a retry requests the same page.
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    //弹出第一条消息
    public void showFirstMessage(View view) {
        // adapter only exists after the first visible onInitView.
        if (adapter != null) {
            adapter.showPopWindow(view);
        }
    }

    @Override
    protected void onListener() {

    }
}
