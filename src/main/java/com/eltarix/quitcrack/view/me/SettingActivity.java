/*
 * Shows the settings screen: three switches mirrored in the "config" SharedPreferences file, the
 * app version, and the size of the local folder under Constant.ROOT_PATH. onInitView reads the
 * stored flags and the folder size once. onClick dispatches by view id to save a switch, open
 * ResetPasswordActivity, run the version check, or confirm and then either clear the cache or log
 * out. The preferences field opened in onInitView is shared with onClick, which needs it to be set
 * already.
 */
package com.eltarix.quitcrack.view.me;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivitySettingBinding;
import com.eltarix.quitcrack.util.AppVersionUpdateUtil;
import com.eltarix.quitcrack.util.FileUtil;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;

import java.io.File;

public class SettingActivity extends BaseActivity implements View.OnClickListener {


    private ActivitySettingBinding binding;
    private SharedPreferences preferences;


    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("设置");
        // The preferences are opened once and kept in a field, so onClick writes to the same file
        // the switches were loaded from; each flag defaults to false when it has never been saved.
        preferences = getSharedPreferences("config", Context.MODE_APPEND);
        binding.sTel.setChecked(preferences.getBoolean("contact_setting",false));
        binding.sCall.setChecked(preferences.getBoolean("call_setting",false));
        binding.sSms.setChecked(preferences.getBoolean("sms_setting",false));
        binding.tvVersion.setText("当前版本V" + CoreApplication.getInstance().AppVersion);
        // The folder size is formatted to two decimals with an M suffix, so 3.456 shows as
        // "3.46M". String.format uses the default locale, so the decimal separator can be a comma.
        binding.tvCache.setText(String.format("%.2f", FileUtil.getFolderSize(new File(Constant.ROOT_PATH))) + "M");

    }

    @Override
    protected void onListener() {
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_setting;
    }


    /**
     * onListener registers nothing, so this handler runs only for views wired to it elsewhere; ids
     * not listed in the switch are ignored.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.s_tel:
                // Stores the switch's current checked state with commit, which writes to disk
                // synchronously before returning.
                preferences.edit().putBoolean("contact_setting",binding.sTel.isChecked()).commit();
                break;
            case R.id.s_call:
                preferences.edit().putBoolean("call_setting",binding.sCall.isChecked()).commit();
                break;
            case R.id.s_sms:
                preferences.edit().putBoolean("sms_setting",binding.sSms.isChecked()).commit();
                break;
            case R.id.tv_change_pwd:
                startActivity(new Intent(this,ResetPasswordActivity.class));
                break;
            case R.id.update_app:
                AppVersionUpdateUtil appVersionUpdateUtil = new AppVersionUpdateUtil(this,true);
                appVersionUpdateUtil.updateAppVersion(ConstantUrl.GET_APP_CODE,getSupportFragmentManager());
                break;
            case R.id.clear:
                //清除本地文件
                new MaterialDialog.Builder(this)
                        .title("提示：")
                        .content("确定要删除聊天中接收的文件、图片、视频和其它信息？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(this, R.color.deep_gray))
                        .positiveColor(ContextCompat.getColor(this, R.color.deep_gray))
                        .onPositive((dialog, which) -> {
                            // The in-memory ACache is cleared and the label is set to "0.0M"
                            // before the folder is deleted, so the label does not wait for the
                            // deletion; the size is not measured again afterwards.
                            CoreApplication.getInstance().mACache.clear();
                            binding.tvCache.setText("0.0M");
                            FileUtil.delFolder(new File(Constant.ROOT_PATH));
                            ToastUtil.showShort(this, "清理成功");
                        })
                        .show();
                break;
            case R.id.exit:
                new MaterialDialog.Builder(this)
                        .title("提示：")
                        .content("确定要退出当前账号吗？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .positiveColor(ContextCompat.getColor(this, R.color.deep_gray))
                        .onPositive((dialog, which) -> {
                            // Logout runs only when the user confirms with the positive button.
                            Logout();
                        })
                        .show();
                break;
        }
    }
}
