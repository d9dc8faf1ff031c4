/*
 * Lists one kind of record history, chosen by the send_message code 3 to 7: exhortations, talks,
 * assessments, leave requests or execution-place changes. The code sets the title and the
 * endpoint. Codes 6 and 7 also show a header button that opens a form for a new entry and waits
 * for its result. getSuccess appends each non-empty page and advances pageNum. Pull-down refresh
 * and a returning form both clear the list and restart at page 1.
 */
package com.eltarix.quitcrack.view.main.recovery;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.RecoveryShowAllContract;
import com.eltarix.quitcrack.presenter.RecoveryProcessPresenter;
import com.eltarix.quitcrack.view.main.recovery.adapter.RecoveryShowTitleAdapter;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.base.xmvp.view.base.XBaseActivity;

import java.util.List;

public class RecoveryShowTitleActivity extends XBaseActivity<RecoveryProcessPresenter>
        implements RecoveryShowAllContract.View {

    private RecoveryShowTitleAdapter adapter;
    private String id;
    private String mUrl;
    private int pageNum = 1;

    @Override

    protected int getContentId() {
        return R.layout.activity_recovery_show_title;
    }

    @Override
    protected void onInitView() {
        // A missing code defaults to 3; codes outside 3 to 7 leave the title unset and mUrl null.
        int mType = getIntent().getIntExtra("send_message", 3);
        id = CoreApplication.getInstance().user.getId();
        // Only codes 6 and 7 make right_image visible and give it a click handler.
        ImageView imageView = findViewById(R.id.right_image);
        switch (mType) {
            case 3:
                setActivityTitle(getString(R.string.history_exhortation));
                mUrl = ConstantUrl.GET_EXHORT_URL;
                break;
            case 4:
                setActivityTitle(getString(R.string.history_talking));
                mUrl = ConstantUrl.GET_TALKING_URL;
                break;
            case 5:
                setActivityTitle(getString(R.string.history_assessment));
                mUrl = ConstantUrl.GET_ASSESSMENT_NORMAL_URL;
                break;
            case 6:
                setActivityTitle(getString(R.string.history_leave));
                imageView.setVisibility(View.VISIBLE);
                mUrl = ConstantUrl.GET_LEAVE_URL;
                // Request code 1 is sent, but onActivityResult decides on the result code alone.
                imageView.setOnClickListener(v -> startActivityForResult(
                        new Intent(RecoveryShowTitleActivity.this, AddLeaveActivity.class), 1));
                break;
            case 7:
                setActivityTitle("执行地变更记录");
                imageView.setVisibility(View.VISIBLE);
                mUrl = ConstantUrl.GET_MANAGE_PLACE_CHANGE_URL;
                imageView.setOnClickListener(v -> startActivityForResult(new Intent(
                        RecoveryShowTitleActivity.this, AddPlaceChangeActivity.class), 1));
                break;
            default:
                break;
        }
        initPullLoadMoreRecyclerView();
        adapter = new RecoveryShowTitleAdapter(mType);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        presenter.getMessage(id, mUrl, pageNum);
        mPullLoadMoreRecyclerView
                .setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        pageNum = 1;
                        // Clearing before the page-1 request matters because getSuccess always
                        // appends.
                        adapter.getData().clear();
                        presenter.getMessage(id, mUrl, pageNum);
                    }

                    @Override
                    public void onLoadMore() {
                        // pageNum already points at the next page not yet loaded.
                        presenter.getMessage(id, mUrl, pageNum);
                    }
                });
    }

    @Override
    protected void onListener() {

    }

    @Override
    public void getSuccess(List<RecoveryShowBean> message) {
        // An empty reply keeps pageNum, so a pull-up retries that page; a non-empty one appends
        // and advances, e.g. from 2 to 3.
        if (message == null || message.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            pageNum += 1;
            adapter.addData(message);
        }
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void getFail(int msg) {
        showShortToast(msg);
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh needs both a non-null data intent and result code 6 or 7; any other code,
        // including RESULT_OK (-1), leaves the list as it is.
        if (data != null) {
            switch (resultCode) {
                case 6:
                    //产生请假条成功
                    refresh();
                    break;
                case 7:
                    //产生进入执行地单
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * 重新加载数据
     * */
    private void refresh() {
        // Same reset as a pull-down refresh, run without the gesture so that a newly added entry
        // is picked up from page 1.
        pageNum = 1;
        adapter.getData().clear();
        presenter.getMessage(id, mUrl, pageNum);
    }
}
