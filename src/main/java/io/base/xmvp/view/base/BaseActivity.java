/*
 * Base screen that fixes the setup order in onCreate: a pre-layout hook, the layout from
 * getContentId, screen metrics, IM event registration, the subclass's onInitView and onListener,
 * and then entry into the shared activity list. onDestroy undoes the list entry and the event
 * registration. It also offers one loading dialog and helpers for toasts, the title bar and a
 * pull-to-load list. It handles login-state events as well: on a logout it shows a blocking dialog
 * that either logs in again with cached credentials or runs Logout. Logout wipes local login data
 * and returns to the login screen.
 */
package io.base.xmvp.view.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.receiver.TagAliasOperatorHelper;
import com.eltarix.quitcrack.util.DialogCreator;
import com.eltarix.quitcrack.util.FileHelper;
import com.eltarix.quitcrack.util.im.SharePreferenceManager;
import com.eltarix.quitcrack.view.LoginActivity;
import com.eltarix.quitcrack.view.MainActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.base.xmvp.utils.ActivityUtils;

import java.io.File;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Set only by initPullLoadMoreRecyclerView, so it is null until a subclass calls it.
     */
    protected PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    protected RecyclerView mRecyclerView;
    /**
     * Screen size in pixels, filled in onCreate before onInitView runs, so subclasses can size
     * views from it.
     */
    protected int mWidth;
    protected int mHeight;
    /**
     * The single loading dialog; showProgressDialog replaces it on each call.
     */
    private Dialog dialog;
    protected float mDensity;
    protected int mDensityDpi;
    /**
     * Blocking dialog shown for a user_logout event; each button dismisses it before acting.
     */
    private Dialog reLoginDialog;

    //返回资源 id
    protected abstract int getContentId();

    //初始化视图
    protected abstract void onInitView();

    //设置 监听器
    protected abstract void onListener();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so subclasses can apply window settings that must come
        // before the layout is set.
        beforeSetContentView();
        setContentView(getContentId());
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mDensity = outMetrics.density;
        mDensityDpi = outMetrics.densityDpi;
        mWidth = outMetrics.widthPixels;
        mHeight = outMetrics.heightPixels;
        // From here the IM client delivers events to onEventMainThread on the main thread, until
        // onDestroy unregisters this activity.
        JMessageClient.registerEventReceiver(this);
        onInitView();
        onListener();
        // Added only after all subclass setup has run; removeAppActivity in onDestroy is its pair.
        ActivityUtils.addAppActivity(this);//activity 入栈
    }

    //setContentView之前的操作
    protected void beforeSetContentView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate.
        ActivityUtils.removeAppActivity(this);//activity 出栈
        JMessageClient.unRegisterEventReceiver(this);
    }

    public void showProgressDialog(String msg) {
        // Each call dismisses the previous loading dialog, then builds a new one and replaces the
        // reference.
        hideProgressDialog();
        dialog = null;
        dialog = DialogCreator.getLoadingDialog(this, msg);
        dialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置右边提示
     *
     * @param text
     */
    public void setRightText(String text, View.OnClickListener onClickListener) {
        // The current layout must contain a right_text view; otherwise findViewById returns null
        // and setText throws.
        TextView right_text = findViewById(R.id.right_text);
        right_text.setText(text);
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(onClickListener);
    }


    /**
     * 设置 activity title 、 返回按钮
     *
     * @param title
     */
    protected void setActivityTitle(String title) {

        ((TextView) findViewById(com.hw.level.R.id.title)).setText(title);
        // The left_image view works as a back button that only finishes this activity.
        findViewById(R.id.left_image).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseActivity.this.finish();
                    }
                }
        );
    }

    /**
     * 初始化 PullLoadMoreRecyclerView
     */
    protected void initPullLoadMoreRecyclerView() {
        // The layout must contain a pullloadmorerecyclerview view; the setup enables the vertical
        // scrollbar and sets the load-more style and a linear layout.
        mPullLoadMoreRecyclerView = findViewById(R.id.pullloadmorerecyclerview);
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mPullLoadMoreRecyclerView.setLoadMoreGoogleStyle();
        mPullLoadMoreRecyclerView.setLinearLayout();
    }

    public void showShortToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    public void showShortToast(int msgId) {
        ToastUtil.showShort(this, msgId);
    }


    /**
     * When the event carries the current user, the name and avatar path are cached and the IM
     * client logs out, whatever the reason. The avatar path is the existing avatar file if there
     * is one, otherwise FileHelper's path for that user name.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo userInfo = event.getMyInfo();
        if (userInfo != null) {
            File file = userInfo.getAvatarFile();
            String avatarPath = null;
            if (file != null && file.exists()) {
                avatarPath = file.getAbsolutePath();
            } else {
                avatarPath = FileHelper.getUserAvatarPath(userInfo.getUserName());
            }
            SharePreferenceManager.setCachedUsername(userInfo.getUserName());
            SharePreferenceManager.setCachedAvatarPath(avatarPath);
            JMessageClient.logout();
        }
        // Only user_logout opens the dialog; any other reason stops after the caching above.
        switch (reason) {
            case user_logout:

                // Cancel runs Logout. Confirm logs in again with the cached user name and
                // password, showing the loading dialog until the callback arrives.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.jmui_cancel_btn:
                                reLoginDialog.dismiss();
                                Logout();
                                break;
                            case R.id.jmui_commit_btn:
                                reLoginDialog.dismiss();
                                //重新登录
                                BaseActivity.this.showProgressDialog("重新登录中...");
                                JMessageClient.login(SharePreferenceManager.getCachedUsername(), SharePreferenceManager.getCachedPsw(), new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        BaseActivity.this.hideProgressDialog();
                                        // Result code 0 means success: MainActivity starts and
                                        // ActivityUtils.clearList is called. Any other code shows
                                        // a toast and runs Logout.
                                        if (i == 0) {
                                            Intent intent = new Intent(BaseActivity.this, MainActivity.class);
                                            BaseActivity.this.startActivity(intent);
                                            ActivityUtils.clearList();
                                        } else {
                                            //登录失败后，清除聊天所需相关数据，重新登录app
                                            BaseActivity.this.showShortToast("登录失败");
                                            Logout();
                                        }
                                    }
                                });

                                break;
                        }
                    }
                };
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                reLoginDialog = DialogCreator.createLogoutStatusDialog(BaseActivity.this, R.string.device_have_login_other, listener);
                // The dialog is 80% of the screen width, e.g. 0.8 × 1080 px = 864 px, and its
                // height wraps its content.
                reLoginDialog.getWindow().setLayout((int) (0.8 * dm.widthPixels), WindowManager.LayoutParams.WRAP_CONTENT);
                // Neither an outside touch nor back closes it, so the user has to pick one of the
                // two buttons.
                reLoginDialog.setCanceledOnTouchOutside(false);
                reLoginDialog.setCancelable(false);
                reLoginDialog.show();
                break;
            default:
                break;
        }
    }


    public void Logout() {
        // Clears the config preferences, then writes the saved user name back. The clear has to
        // come first, or the name would be wiped too; afterwards user_name_cache is the only key
        // left.
        SharedPreferences sharedPreferences = getSharedPreferences(Constant.CONFIG, 0);
        String userName = sharedPreferences.getString(Constant.USER_NAME_CONFIG, "");
        sharedPreferences.edit().clear().apply();
        sharedPreferences.edit().putString(Constant.USER_NAME_CONFIG, userName).apply();//保留用户名

        TagAliasOperatorHelper.getInstance().setAlias(this, 1, "unused");
        CoreApplication.getInstance().mACache.clear();
        // Caches the IM user's name and, if present, the avatar file path before logging out of
        // the IM client.
        UserInfo user = JMessageClient.getMyInfo();
        if (user != null) {
            SharePreferenceManager.setCachedUsername(user.getUserName());
            if (user.getAvatarFile() != null) {
                SharePreferenceManager.setCachedAvatarPath(user.getAvatarFile().getAbsolutePath());
            }
        }
        JMessageClient.logout();
        // Opens the login screen, then calls ActivityUtils.clearList on the shared activity list.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        ActivityUtils.clearList();
    }
}
