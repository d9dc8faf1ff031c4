/*
 * Shows the logged-in user's management-process summary and acts as a hub to the record screens
 * behind it. onInitView titles the screen from the user's manage type and calls getMessage.
 * getMessage binds the detail bean cached on CoreApplication if there is one; otherwise it posts
 * the user ID to the process-center endpoint and caches the parsed reply. onClick maps each tile
 * to a target screen with a send_message code: 1 and 2 open RecoveryShowAllActivity, 3 to 7 open
 * RecoveryShowTitleActivity, and the comprehensive assessment tile opens AssessmentActivity.
 */
package com.eltarix.quitcrack.view.main.recovery;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityRecoveryProcessBinding;
import com.eltarix.quitcrack.model.bean.PersonManageDetailBean;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.net.UploadExceptionLogUtil;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.util.TextUtil;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

//帮扶过程中心
public class RecoveryProcessActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRecoveryProcessBinding binding;
    /**
     * Holds the in-flight request so onDestroy can dispose it; otherwise a late reply could touch
     * the dialog and binding of a destroyed activity.
     */
    private Disposable disposable;

    @Override
    protected int getContentId() {
        return R.layout.activity_recovery_process;
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle(TextUtil.getManageType(CoreApplication.getInstance().user.getManagetype()));
        getMessage();
    }

    @Override
    protected void onListener() {

    }

    /**
     * Loads the process-center details once per login and reuses the copy cached on
     * CoreApplication afterwards.
     */
    private void getMessage() {
        // The cached bean is kept for one login (LoginPresenter empties it), so data fetched once
        // stays until the next login even if the server changes.
        if (CoreApplication.getInstance().personManageDetailBean != null) {
            //当bean不为空证明已经有数据了
            binding.content.setVisibility(View.VISIBLE);
            // The content area is made visible only once a bean is bound, here or in onNext;
            // neither failure path shows it.
            binding.setBean(CoreApplication.getInstance().personManageDetailBean);
            return;
        }
        showProgressDialog("加载中...");
        HashMap<String, Object> map = new HashMap<>();
        // The server looks the record up by the user ID sent as managepersonid.
        map.put("managepersonid", CoreApplication.getInstance().user.getId());
        map.put("apiauthtoken", "YOUR_API_AUTH_TOKEN");
        // Work runs on the io scheduler and callbacks on the main thread, because both callbacks
        // update the dialog, toasts and binding.
        disposable = RetrofitApi.getInstance().post(ConstantUrl.GET_PROCESS_CENTER_URL, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscriber<ResultInfo>() {
            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // Every outcome closes the progress dialog opened above, here and in onNext.
                hideProgressDialog();
                // EXCEPTION_INTERFACE marks a transport failure, distinct from EXCEPTION_GET_DATA
                // used for a bad server reply below.
                UploadExceptionLogUtil.uploadLog(4, Constant.EXCEPTION_INTERFACE, ConstantUrl.GET_PROCESS_CENTER_URL, e.message);
                showShortToast("获取信息失败");
            }

            @Override
            public void onNext(ResultInfo resultInfo) {
                hideProgressDialog();
                // A stateType of 0 is success; a null reply or any other state counts as a
                // failure, and the whole reply is logged as JSON.
                if (resultInfo == null || resultInfo.getStateType() != 0) {
                    showShortToast("获取信息失败");
                    UploadExceptionLogUtil.uploadLog(4, Constant.EXCEPTION_GET_DATA, ConstantUrl.GET_PROCESS_CENTER_URL, JsonUtil.toJson(resultInfo));
                } else {
                    //缓存获取到的管理详情
                    PersonManageDetailBean bean = JsonUtil.fromJson(resultInfo.getStateValue(), PersonManageDetailBean.class);
                    // stateValue is itself a JSON string, parsed into the detail bean that the
                    // layout binds.
                    binding.content.setVisibility(View.VISIBLE);
                    binding.setBean(bean);
                    // Caching happens only on success, so after a failure the next opening fetches
                    // again, while after a success it takes the early return in getMessage.
                    CoreApplication.getInstance().personManageDetailBean = bean;
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        // disposable stays null when the cached bean was used, because no request was made.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each case passes a send_message code that the target reads to pick its title and
        // endpoint.
        switch (v.getId()) {
            case R.id.ll_1:
                //签订协议
                Intent intent = new Intent(this, RecoveryShowAllActivity.class);
                // Code 1 selects the agreement list.
                intent.putExtra("send_message", 1);
                startActivity(intent);
                break;
            case R.id.ll_2:
                //尿检
                Intent intent1 = new Intent(this, RecoveryShowAllActivity.class);
                // Code 2 selects urine-test records.
                intent1.putExtra("send_message", 2);
                startActivity(intent1);
                break;
            case R.id.ll_3:
                //训诫
                Intent intent2 = new Intent(this, RecoveryShowTitleActivity.class);
                // Codes 3 to 7 select the history lists in RecoveryShowTitleActivity; there, 6 and
                // 7 also offer a button to add an entry.
                intent2.putExtra("send_message", 3);
                startActivity(intent2);
                break;
            case R.id.ll_4:
                //谈话
                Intent intent3 = new Intent(this, RecoveryShowTitleActivity.class);
                intent3.putExtra("send_message", 4);
                startActivity(intent3);
                break;
            case R.id.ll_5:
                //评估管理
                Intent intent4 = new Intent(this, RecoveryShowTitleActivity.class);
                intent4.putExtra("send_message", 5);
                startActivity(intent4);
                break;
            case R.id.ll_6:
                //请假管理
                Intent intent5 = new Intent(this, RecoveryShowTitleActivity.class);
                intent5.putExtra("send_message", 6);
                startActivity(intent5);
                break;
            case R.id.ll_7:
                //执行地变更记录
                Intent intent6 = new Intent(this, RecoveryShowTitleActivity.class);
                intent6.putExtra("send_message", 7);
                startActivity(intent6);
                break;
            case R.id.comprehensive_assessment:
                //综合评估
                startActivity(new Intent(this, AssessmentActivity.class));
                break;
            default:
                break;
        }
    }
}
