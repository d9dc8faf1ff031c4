/*
 * Looks up the progress of a report by the query code typed on this screen and shows its status
 * and, once it has been accepted, the handling opinion. initView hides both result rows. Inquire
 * posts the code with the current user's id, then on the main thread parses the server's
 * ResultInfo into reportInfoModel and shows or hides the rows. The two row layouts are the shared
 * state that every outcome writes to.
 */
package com.eltarix.quitcrack.view.me.Reportinfo.control;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.me.Reportinfo.model.reportInfoModel;
import com.eltarix.quitcrack.widget.ClearEditText;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 举报信息查詢
 *
 */

public class loadgetReportinfoActivity extends BaseActivity {
    private TextView status_tv, opinion_tv;
    private ConstraintLayout status_layout, opinion_layout;
    private ClearEditText querycode_tv;

    /**
     * Sets the header text, then binds the views; initView has to have run before Inquire, because
     * Inquire writes to the fields that initView fills.
     */
    @Override
    protected void onInitView() {
        setActivityTitle("举报进度查询");
        initView();
    }

    private void initView() {
        querycode_tv = findViewById(R.id.loadgetReportinfoActivity_name);
        status_tv = findViewById(R.id.loadgetReportinfoActivity_status);
        opinion_tv = findViewById(R.id.loadgetReportinfoActivity_opinion);
        status_layout = findViewById(R.id.loadgetReportinfoActivity_status_layout);
        opinion_layout = findViewById(R.id.loadgetReportinfoActivity_opinion_layout);
        // Both result rows start hidden, so nothing shows until a query returns a recognised
        // status.
        status_layout.setVisibility(View.INVISIBLE);
        opinion_layout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onListener() {
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_loadget_reportinfo;
    }

    /**
     * The View argument is not used. The request body carries the token, the query code and the
     * logged-in user's id.
     */
    public void Inquire(View view) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("apiauthtoken", "YOUR_API_AUTH_TOKEN");
        // The edit text is sent exactly as typed, without trimming, so any surrounding spaces
        // become part of the code.
        map.put("querycode", String.valueOf(querycode_tv.getText()));
        map.put("managepersonid", CoreApplication.getInstance().user.getId());

        RetrofitApi.getInstance()
                .post(ConstantUrl.loadgetReportinfo, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResultInfo>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        showShortToast(R.string.network_error);
                    }

                    @Override
                    public void onNext(ResultInfo resultInfo) {
                        // A stateType of 0 means the server handled the query; any other value
                        // shows a generic failure toast and leaves the rows as they were.
                        if(resultInfo.getStateType()==0){
                            // An unknown code comes back as the literal text "null" in stateValue.
                            // It is checked before parsing, so the JSON parser never sees it, and
                            // both rows are hidden again so an earlier result does not stay on
                            // screen.
                            if(resultInfo.getStateValue().equals("null")){
                                showShortToast("查询失败，未有此条查询码!");
                                status_layout.setVisibility(View.INVISIBLE);
                                opinion_layout.setVisibility(View.INVISIBLE);
                                return;
                            }
                            reportInfoModel data = JsonUtil.fromJson(resultInfo.getStateValue(), reportInfoModel.class);
                            // Only statuses 0 and 1 change the display. Status 0 shows just the
                            // status row as pending, and status 1 also fills and shows the opinion
                            // row. Any other status leaves the rows from the previous query in
                            // place.
                            if (data.getStatus() == 0) {
                                status_tv.setText("待受理");
                                status_layout.setVisibility(View.VISIBLE);
                                opinion_layout.setVisibility(View.INVISIBLE);
                            }
                            if (data.getStatus() == 1) {
                                status_tv.setText("已受理");
                                opinion_tv.setText(data.getOpinion());
                                status_layout.setVisibility(View.VISIBLE);
                                opinion_layout.setVisibility(View.VISIBLE);
                            }
                        }else{
                            showShortToast("查询失败");
                        }

                    }
                });
    }
}
