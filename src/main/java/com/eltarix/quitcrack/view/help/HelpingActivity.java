package com.eltarix.quitcrack.view.help;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.help.adapter.HelpingAdapter;
import com.eltarix.quitcrack.view.help.bean.HelpLogBean;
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
 * 帮扶日志：当前用户的帮扶日志列表，点击一条查看详情
 */
public class HelpingActivity extends BaseActivity {

    private final HelpingAdapter adapter = new HelpingAdapter();

    @Override
    protected int getContentId() {
        return R.layout.activity_helping;
    }

    @Override
    protected void onInitView() {
        setActivityTitle("帮扶日志");
        initPullLoadMoreRecyclerView();
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        getHelpLog();
    }

    @Override
    protected void onListener() {
    }

    private void getHelpLog() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.MANAGE_ID, CoreApplication.getInstance().user.getId());
        map.put(Constant.API_AUTH_TOKEN, Constant.API_AUTH_TOKEN_VALUE);
        RetrofitApi.getInstance().post(ConstantUrl.GET_HELP_LOG, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResultInfo>() {
            @Override
            public void onNext(ResultInfo resultInfo) {
                List<HelpLogBean> list = resultInfo.getStateType() == 0 ? JsonUtil.fromJson(resultInfo.getStateValue(),
                        new TypeToken<List<HelpLogBean>>() {}.getType()) : null;
                if (list == null || list.isEmpty()) {
                    showShortToast("暂无帮扶日志");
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
