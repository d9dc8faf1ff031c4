/*
 * Lists the signed-in user's sign-in records, with each row showing the sign-in address and time.
 * onInitView prepares the pull-to-load list from the base activity, attaches the adapter and
 * fetches the records once. The reply is parsed into SignIn objects and handed to the adapter,
 * which binds each row through convert.
 */
package com.eltarix.quitcrack.view.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.main.bean.SignIn;
import com.google.gson.reflect.TypeToken;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 签到记录
 **/
public class SignedHistoryActivity extends BaseActivity {

    /**
     * Created with the activity and reused for its whole life; setNewData replaces the entire
     * list, so rows are never appended across calls.
     */
    private final BaseQuickAdapter<SignIn, BaseViewHolder> adapter =
            new BaseQuickAdapter<SignIn, BaseViewHolder>(R.layout.view_recovery_show_title_item) {
                @Override
                protected void convert(BaseViewHolder helper, SignIn item) {
                    helper.setText(R.id.tv_title, item.getSignaddress());
                    helper.setText(R.id.tv_time, item.getSigntime());
                }
            };

    @Override
    protected void onInitView() {
        setActivityTitle("签到记录");
        // The recycler has to be initialised before the adapter is set on
        // mPullLoadMoreRecyclerView, and the adapter is attached before the request starts.
        initPullLoadMoreRecyclerView();
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        getSignIns();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_signed_history;
    }

    @Override
    protected void onListener() {
    }

    //当前用户的签到，最新的在前
    private void getSignIns() {
        HashMap<String, Object> map = new HashMap<>();
        // Only the current user's id and the shared API token are sent; there is no paging
        // parameter.
        map.put(Constant.MANAGE_ID, CoreApplication.getInstance().user.getId());
        map.put(Constant.API_AUTH_TOKEN, Constant.API_AUTH_TOKEN_VALUE);
        RetrofitApi.getInstance().post(ConstantUrl.GET_SIGN_IN, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResultInfo>() {
            @Override
            public void onNext(ResultInfo resultInfo) {
                // Any non-zero stateType is treated as a failed fetch, and nothing is parsed.
                if (resultInfo.getStateType() != 0) {
                    showShortToast(R.string.get_data_error);
                    return;
                }
                List<SignIn> list = JsonUtil.fromJson(resultInfo.getStateValue(), new TypeToken<List<SignIn>>() {}.getType());
                // A null or empty parse result only shows a toast and leaves the adapter's current
                // rows unchanged.
                if (list == null || list.isEmpty()) {
                    showShortToast("暂无签到记录");
                } else {
                    adapter.setNewData(list);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                showShortToast(R.string.network_error);
            }
        });
    }
}
