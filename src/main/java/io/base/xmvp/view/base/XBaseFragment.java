/*
 * Provides a shared base for presenter-backed fragments. onCreateView builds the presenter through
 * GenericHelper and inflates getLayoutId without attaching it to the container. It then passes the
 * arguments to beforeSetContentView, calls onInitView and onListener, starts the presenter and
 * only then sets isPrepare. onDestroyView ends the presenter, and a later onCreateView creates a
 * new one. Helpers cover list setup on the root view and a loading dialog.
 */
package io.base.xmvp.view.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.DialogCreator;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.base.xmvp.presenters.XBasePresenter;
import io.base.xmvp.utils.GenericHelper;

public abstract class XBaseFragment<T extends XBasePresenter> extends Fragment {
    private View rootView;
    private Dialog dialog;
    protected T presenter;
    /**
     * Becomes true only at the end of onCreateView, once views, listeners and presenter are set
     * up; nothing here resets it.
     */
    protected boolean isPrepare;
    protected PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    private RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // A creation failure is printed and leaves presenter null, which the start and end
            // calls check for.
            presenter = (T) GenericHelper.newPresenter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Runs after inflation, so the root view already exists when it receives the arguments,
        // despite the method's name.
        beforeSetContentView(getArguments());
        onInitView();
        onListener();
        if (presenter != null) {
            presenter.start();
        }
        isPrepare = true;
        return rootView;
    }

    protected void initPullLoadMoreRecyclerView() {
        // Lookups go through rootView, so these helpers must be called from onInitView or later,
        // once onCreateView has inflated it.
        mPullLoadMoreRecyclerView = rootView.findViewById(R.id.pullloadmorerecyclerview);
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setLoadMoreGoogleStyle();
        mPullLoadMoreRecyclerView.setLinearLayout();
    }

    /**
     * Same setup as the no-argument form, then attaches the given adapter.
     */
    protected void initPullLoadMoreRecyclerView(BaseQuickAdapter baseQuickAdapter) {
        mPullLoadMoreRecyclerView = rootView.findViewById(R.id.pullloadmorerecyclerview);
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setLoadMoreGoogleStyle();
        mPullLoadMoreRecyclerView.setLinearLayout();

        mPullLoadMoreRecyclerView.setAdapter(baseQuickAdapter);
    }

    //显示 加载框
    public void showProgressDialog(String msg) {
        // The dialog is built on the first call and reused afterwards, so its message comes from
        // that first call.
        if (dialog == null) {
            dialog = DialogCreator.getLoadingDialog(getContext(), msg);
        }
        dialog.show();
    }

    public void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    protected void beforeSetContentView(@Nullable Bundle arguments) {}

    protected abstract void onInitView();

    protected abstract int getLayoutId();

    protected abstract void onListener();

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.end();
        }
    }

}
