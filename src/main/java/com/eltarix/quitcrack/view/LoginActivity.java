package com.eltarix.quitcrack.view;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.LoginContract;
import com.eltarix.quitcrack.databinding.ActivityLoginBinding;
import com.eltarix.quitcrack.presenter.LoginPresenter;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.XBaseActivity;

/**
 * 登录（启动页）
 */
public class LoginActivity extends XBaseActivity<LoginPresenter> implements LoginContract.View {

    private ActivityLoginBinding binding;

    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        //退出登录时保留的用户名
        binding.etPhone.setText(getSharedPreferences(Constant.CONFIG, 0).getString(Constant.USER_NAME_CONFIG, ""));
    }

    @Override
    protected void onListener() {
        binding.btnLogin.setOnClickListener(v -> presenter.login(binding.etPhone.getText().toString().trim(),
                binding.etPassword.getText().toString(), this));
    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void loginFail(int code) {
        switch (code) {
            case LoginPresenter.EMPTY_PHONE:
                showShortToast("请输入手机号");
                break;
            case LoginPresenter.EMPTY_PASSWORD:
                showShortToast("请输入密码");
                break;
            case LoginPresenter.WRONG_ACCOUNT:
                showShortToast("用户名或密码错误");
                break;
            default:
                showShortToast("登录失败，请稍后重试");
                break;
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog("登录中...");
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }
}
