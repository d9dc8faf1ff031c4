/*
 * Lets the signed-in user change their password. A click on submit checks the old password against
 * the one held in CoreApplication's user, then checks the new password's length and its
 * confirmation, then posts MD5 hashes of the old and new passwords with the user's id. Each check
 * colours its field's underline red on failure and restores line_color once it passes, so a later
 * attempt clears earlier marks. A progress dialog covers the request and is hidden on both the
 * reply and an error; a successful reply calls Logout, and a network error is also uploaded as an
 * exception log.
 */
package com.eltarix.quitcrack.view.me;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityResetPasswordBinding;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.net.UploadExceptionLogUtil;
import com.eltarix.quitcrack.util.MD5Util;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 重置密码
 *
 **/

public class ResetPasswordActivity extends BaseActivity {

    private ActivityResetPasswordBinding binding;

    @Override
    protected void onInitView() {
        // Data binding inflates the layout returned by getContentId and makes it the content view;
        // the click handler reaches every field only through this binding.
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("修改密码");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onListener() {
        binding.submit.setOnClickListener(view -> {
            // The typed old password is trimmed and compared locally with the stored value, so a
            // mismatch is rejected before any request is sent.
            if (!binding.ceOldPwd.getText().toString().trim().equals(CoreApplication.getInstance().user.getPasssord())){
                showShortToast("原密码错误");
                binding.line1.setBackgroundColor(ContextCompat.getColor(this,R.color.red));
                return ;
            }
            binding.line1.setBackgroundColor(ContextCompat.getColor(this,R.color.line_color));
            String newPwd= binding.ceNewPwd.getText().toString().trim();
            String newPwdConfirm= binding.ceNewPwd2.getText().toString().trim();
            // A length of 6 or more passes: "abcdef" goes on, while "abcde" stops here and marks
            // line2 red.
            if(newPwd.length() < 6){
                showShortToast("密码长度必须大于6");
                binding.line2.setBackgroundColor(ContextCompat.getColor(this,R.color.red));
                return ;
            }
            binding.line2.setBackgroundColor(ContextCompat.getColor(this,R.color.line_color));
            // Both values are already trimmed, so "abc123 " and "abc123" count as the same
            // password.
            if (!newPwd.equals(newPwdConfirm)){
                showShortToast("两次输入的密码不同");
                binding.line3.setBackgroundColor(ContextCompat.getColor(this,R.color.red));
                return ;
            }
            binding.line3.setBackgroundColor(ContextCompat.getColor(this,R.color.line_color));
            showProgressDialog("");
            HashMap<String, Object> map = new HashMap<>();
            // The fields are read and trimmed again and then hashed, so the server receives MD5
            // digests rather than the typed text.
            String oldPwdMd5=MD5Util.encodeByMD5(binding.ceOldPwd.getText().toString().trim());
            String newPwdMd5=MD5Util.encodeByMD5(binding.ceNewPwd.getText().toString().trim());
            map.put("managepersonid",CoreApplication.getInstance().user.getId());
            map.put("oldpassword",oldPwdMd5);
            map.put("newpassword", newPwdMd5);
            map.put("apiauthtoken","YOUR_API_AUTH_TOKEN");

            RetrofitApi.getInstance()
                    .post(ConstantUrl.RESET_PASSWORD,map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<ResultInfo>(){

                        @Override
                        public void onError(ExceptionHandle.ResponseThrowable e) {
                            showShortToast(R.string.network_error);
                            hideProgressDialog();
                            // Besides the toast, the failure is reported through
                            // UploadExceptionLogUtil along with the reset endpoint and the error
                            // message.
                            UploadExceptionLogUtil.uploadLog(4,Constant.EXCEPTION_INTERFACE,ConstantUrl.RESET_PASSWORD, e.message);
                        }

                        @Override
                        public void onNext(ResultInfo resultInfo) {
                            hideProgressDialog();
                            // A null reply or any non-zero stateType counts as a failure and shows
                            // change_pwd_error; on success the base activity's Logout is called.
                            if(resultInfo!=null && resultInfo.getStateType()==0 ){
                                Logout();
                            }else{
                               showShortToast(R.string.change_pwd_error);
                            }
                        }
                    });

        });
    }
}
