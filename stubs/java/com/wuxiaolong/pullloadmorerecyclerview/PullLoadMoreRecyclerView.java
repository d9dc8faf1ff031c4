// Stand-in for PullLoadMoreRecyclerView (not served): a RecyclerView in a SwipeRefreshLayout; pull down refreshes, scrolling to the end loads more.
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Offers only a linear layout and the swipe spinner, without the library's loading footer, grid
 * and staggered layouts or switch for pull refresh, so loading more shows nothing unless Google
 * style is set.
 */
public class PullLoadMoreRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final RecyclerView mRecyclerView;
    private PullLoadMoreListener mListener;
    private boolean mPushRefreshEnable = true;
    private boolean mGoogleStyle;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout.addView(mRecyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mSwipeRefreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mListener == null || mLoadingMore) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            mRefreshing = true;
            mListener.onRefresh();
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && mPushRefreshEnable && mListener != null && !mRefreshing && !mLoadingMore
                        && !recyclerView.canScrollVertically(1)) {
                    mLoadingMore = true;
                    if (mGoogleStyle) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                    mListener.onLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    /** Loading more shows the swipe spinner at the top (no footer row). */
    public void setLoadMoreGoogleStyle() {
        mGoogleStyle = true;
    }

    public void setLinearLayout() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /** Whether scrolling to the end asks for more (push-up loading). */
    public void setPushRefreshEnable(boolean enable) {
        mPushRefreshEnable = enable;
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mListener = listener;
    }

    public void setPullLoadMoreCompleted() {
        mRefreshing = false;
        mLoadingMore = false;
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
