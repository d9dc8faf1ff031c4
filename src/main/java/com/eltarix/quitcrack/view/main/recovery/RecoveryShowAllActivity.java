/*
 * Lists either the user's signed agreements or urine-test records in a paged pull-to-refresh list,
 * chosen by the send_message code: 1 for agreements, 2 for urine tests. The code sets the title,
 * the four column headers and the endpoint, and then page 1 is requested through the presenter.
 * getSuccess appends each non-empty page and advances pageNum. Pull-down refresh clears the list
 * and starts again at page 1.
 */
package com.eltarix.quitcrack.view.main.recovery;

import android.widget.TextView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.RecoveryShowAllContract;
import com.eltarix.quitcrack.presenter.RecoveryProcessPresenter;
import com.eltarix.quitcrack.view.main.recovery.adapter.RecoveryShowAllAdapter;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.base.xmvp.view.base.XBaseActivity;

import java.util.List;

public class RecoveryShowAllActivity extends XBaseActivity<RecoveryProcessPresenter> implements
        RecoveryShowAllContract.View {

    /**
     * Each type has exactly four header labels, one for each of textView1 to textView4; initTitle
     * reads indices 0 to 3.
     */
    private int[] signedTitle = {R.string.id_card_address, R.string.manage_type,
            R.string.manage_time, R.string.signed_time};
    private int[] urineTitle = {R.string.plan_to_urine_time, R.string.actual_urine_test,
            R.string.urine_type, R.string.urine_test_result};

    private RecoveryShowAllAdapter allAdapter;
    private String id;
    private String mURL;
    private int type;
    private int pageNum = 1;

    @Override
    protected int getContentId() {
        return R.layout.activity_recovery_show_all;
    }

    @Override
    protected void onInitView() {
        // A missing code defaults to 1, the agreement list; codes other than 1 and 2 leave the
        // title, headers and mURL unset.
        type = getIntent().getIntExtra("send_message", 1);
        id = CoreApplication.getInstance().user.getId();
        switch (type) {
            case 1:
                setActivityTitle("协议详情");
                initTitle(signedTitle);
                mURL = ConstantUrl.GET_RECOVERY_AGREEMENT;
                break;
            case 2:
                setActivityTitle("尿检记录");
                initTitle(urineTitle);
                mURL = ConstantUrl.GET_URINE_TEST;
                break;
            default:
                break;
        }
        initPullLoadMoreRecyclerView();
        allAdapter = new RecoveryShowAllAdapter(type);
        mPullLoadMoreRecyclerView.setAdapter(allAdapter);
        presenter.getMessage(id, mURL, pageNum);
        //加载更多
        mPullLoadMoreRecyclerView
                .setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

                    @Override
                    public void onRefresh() {
                        // getSuccess always appends, so clearing first is what makes a refresh
                        // replace the list; the cleared list is redrawn when that reply arrives.
                        allAdapter.getData().clear();
                        pageNum = 1;
                        presenter.getMessage(id, mURL, pageNum);
                    }

                    @Override
                    public void onLoadMore() {
                        // pageNum points past the last non-empty page, e.g. 3 after pages 1 and 2.
                        presenter.getMessage(id, mURL, pageNum);
                    }
                });
    }

    private void initTitle(int[] list) {
        TextView textView1 = findViewById(R.id.textView1);
        TextView textView2 = findViewById(R.id.textView2);
        TextView textView3 = findViewById(R.id.textView3);
        TextView textView4 = findViewById(R.id.textView4);
        textView1.setText(list[0]);
        textView2.setText(list[1]);
        textView3.setText(list[2]);
        textView4.setText(list[3]);
    }

    @Override
    protected void onListener() {

    }

    @Override
    public void getSuccess(List<RecoveryShowBean> message) {
        // An empty page leaves pageNum unchanged, so a later pull-up asks for the same page again.
        if (message == null || message.size() <= 0) {
            allAdapter.notifyDataSetChanged();
        } else {
            pageNum += 1;
            allAdapter.addData(message);
        }
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void getFail(int msg) {
        // Failure does not move pageNum, so the next pull-up retries the same page.
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        showShortToast(msg);
    }
}
