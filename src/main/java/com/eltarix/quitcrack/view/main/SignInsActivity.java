package com.eltarix.quitcrack.view.main;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivitySignInsBinding;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.util.DateUtils;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.main.bean.SignIn;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;

/**
 * 签到提醒：显示推送内容，定位后签到
 */
public class SignInsActivity extends BaseActivity implements AMapLocationListener {

    private ActivitySignInsBinding binding;
    private AMapLocation location;

    @Override
    protected int getContentId() {
        return R.layout.activity_sign_ins;
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("签到");
        binding.tvContent.setText(getIntent().getStringExtra("cn.jpush.android.ALERT"));
        AMapLocationClient locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    protected void onListener() {
        binding.btnSign.setOnClickListener(v -> signIn());
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation.getErrorCode() == 0) {
            location = amapLocation;
            binding.tvAddress.setText(amapLocation.getAddress());
            binding.btnSign.setEnabled(true);
        } else {
            binding.tvAddress.setText(amapLocation.getErrorInfo());
        }
    }

    private void signIn() {
        UserBean user = CoreApplication.getInstance().user;
        SignIn signIn = new SignIn();
        signIn.setManagepersonid(user.getId());
        signIn.setPhoneNumber(user.getPhonenumber());
        signIn.setDeviceid(CoreApplication.getInstance().DeviceId);
        signIn.setSignaddress(location.getAddress());
        signIn.setLatitude(location.getLatitude());
        signIn.setLongitude(location.getLongitude());
        signIn.setSigntime(DateUtils.FULL_DATA2.format(new Date()));
        HashMap<String, Object> map = new HashMap<>();
        map.put("parameter", JsonUtil.toJson(signIn));
        map.put("apiauthtoken", "YOUR_API_AUTH_TOKEN");
        showProgressDialog("");
        RetrofitApi.getInstance().post(ConstantUrl.SIGN_IN, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResultInfo>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        hideProgressDialog();
                        showShortToast(R.string.network_error);
                    }

                    @Override
                    public void onNext(ResultInfo resultInfo) {
                        hideProgressDialog();
                        if (resultInfo.getStateType() == 0) {
                            showShortToast("签到成功");
                            finish();
                        } else {
                            showShortToast(resultInfo.getStateValue());
                        }
                    }
                });
    }
}
