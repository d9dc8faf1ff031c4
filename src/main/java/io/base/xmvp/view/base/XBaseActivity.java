/*
 * Provides a shared base for presenter-backed activities. onCreate runs beforeSetContentView, sets
 * the getContentId layout, builds the presenter through GenericHelper, registers with
 * JMessageClient for events, then calls onInitView, onListener and presenter.start, and records
 * the activity with ActivityUtils. onDestroy reverses this by ending the presenter, removing the
 * activity and unregistering the receiver. In between, the class offers a loading dialog, a title
 * bar with a back button, list setup and toasts. It also reacts to JMessageClient login-state
 * events by caching the user's name and avatar path, logging out and, for user_logout, offering
 * either a re-login or a full logout.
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

import com.hw.level.R;
import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.util.DialogCreator;
import com.eltarix.quitcrack.util.FileHelper;
import com.eltarix.quitcrack.util.im.SharePreferenceManager;
import com.eltarix.quitcrack.view.LoginActivity;
import com.eltarix.quitcrack.view.MainActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.base.xmvp.presenters.XBasePresenter;
import io.base.xmvp.utils.ActivityUtils;
import io.base.xmvp.utils.GenericHelper;

import java.io.File;

public abstract class XBaseActivity<T extends XBasePresenter> extends AppCompatActivity {
    /**
     * Stays null when GenericHelper cannot build it, so every use below checks for null first.
     */
    protected T presenter;
    protected PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    private RecyclerView mRecyclerView;
    /**
     * Loading dialog shared by showProgressDialog and hideProgressDialog.
     */
    private Dialog dialog;
    private Dialog reLoginDialog;  //处理相同账号多处登录 踢下线后回到登录界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so subclasses can apply window settings that must be in place
        // before content is set.
        beforeSetContentView();
        setContentView(getContentId());
        try {
            // Any exception from presenter creation is only printed, and the activity carries on
            // with presenter null.
            presenter = (T) GenericHelper.newPresenter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registration lets JMessageClient deliver LoginStateChangeEvent to onEventMainThread;
        // onDestroy undoes it.
        JMessageClient.registerEventReceiver(this);//注册jpush消息监听
        // These run only after setContentView so onInitView can find the views; listeners come
        // next, and the presenter starts last, once the views exist.
        onInitView();
        onListener();
        if (presenter != null) {
            presenter.start();
        }

        ActivityUtils.addAppActivity(this);
    }

    protected void beforeSetContentView() {};

    protected abstract int getContentId();

    protected abstract void onInitView();

    protected abstract void onListener();


    @Override
    public void finish() {
        super.finish();
        // onDestroy removes the activity as well, which covers activities destroyed without finish
        // being called.
        ActivityUtils.removeAppActivity(this);
    }

    //显示 加载框
    public void showProgressDialog(String msg) {
        // Clearing the field first means a new loading dialog with the given msg is built on every
        // call; the earlier one is dismissed first so it cannot be left on screen.
        hideProgressDialog();
        dialog = null;
        if (dialog == null) {
            dialog = DialogCreator.getLoadingDialog(this, msg);
        }
        dialog.show();
    }

    public void hideProgressDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }


    /**
     * Expects the layout to have views with ids title and left_image; without them findViewById
     * returns null and this call throws.
     */
    protected void setActivityTitle(String title) {
        TextView titleTextView = findViewById(R.id.title);
        titleTextView.setText(title);
        View backBtn = findViewById(com.eltarix.quitcrack.R.id.left_image);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Needs a pullloadmorerecyclerview view in the layout, and starts with the refresh indicator
     * shown and a vertical linear list.
     */
    protected void initPullLoadMoreRecyclerView() {
        mPullLoadMoreRecyclerView = findViewById(com.eltarix.quitcrack.R.id.pullloadmorerecyclerview);
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setLoadMoreGoogleStyle();
        mPullLoadMoreRecyclerView.setLinearLayout();
    }

    protected void showShortToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    protected void showShortToast(int resId) {
        ToastUtil.showShort(this, resId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.end();
        }
        ActivityUtils.removeAppActivity(this);
        JMessageClient.unRegisterEventReceiver(this);
    }

    /**
     * JMessageClient calls this on the main thread when the login state changes. When the event
     * carries user info, the username and an avatar path are cached before the logout: the local
     * avatar file if it exists, otherwise the path FileHelper derives from the username.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();
        if (myInfo != null) {
            File file = myInfo.getAvatarFile();
            String path = "";
            if (file != null && file.exists()) {
                path = file.getAbsolutePath();
            } else {
                path = FileHelper.getUserAvatarPath(myInfo.getUserName());
            }
            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            SharePreferenceManager.setCachedAvatarPath(path);
            JMessageClient.logout(); //如果被踢，退出sdk
        }

        // Only user_logout opens the dialog; any other reason goes through the cache-and-logout
        // step above and nothing more.
        switch (reason) {
            case user_logout:
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case com.eltarix.quitcrack.R.id.jmui_cancel_btn:
                                reLoginDialog.dismiss();
                                Logout();
                                break;
                            case com.eltarix.quitcrack.R.id.jmui_commit_btn:
                                reLoginDialog.dismiss();
                                // showProgressDialog dismisses any loading dialog and shows a
                                // fresh one with this message.
                                showProgressDialog("重新登录中...");
                                // Logs in again with the cached username and password, where a
                                // status of 0 means success.
                                JMessageClient.login(SharePreferenceManager.getCachedUsername(), SharePreferenceManager.getCachedPsw(), new BasicCallback() {
                                    @Override
                                    public void gotResult(int status, String desc) {
                                        hideProgressDialog();
                                        // On success MainActivity is started and
                                        // ActivityUtils.clearList is called; on failure a toast is
                                        // shown and Logout runs.
                                        if (status == 0) {
                                            Intent intent = new Intent(XBaseActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            ActivityUtils.clearList();
                                        } else {
                                            showShortToast("登录失败");
                                            Logout();
                                        }
                                    }
                                });
                                break;
                            default:
                                break;
                        }

                    }
                };
                DisplayMetrics dm = new DisplayMetrics();
                this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                reLoginDialog = DialogCreator.createLogoutStatusDialog(this, com.eltarix.quitcrack.R.string.device_have_login_other, listener);
                // Sets the dialog width to 80 percent of the screen, so 1080 px wide gives 864 px,
                // and lets the height wrap its content.
                reLoginDialog.getWindow().setLayout((int) (0.8 * dm.widthPixels), WindowManager.LayoutParams.WRAP_CONTENT);

                // Neither a touch outside nor back can close it, so the user has to choose cancel
                // or commit.
                reLoginDialog.setCanceledOnTouchOutside(false);
                reLoginDialog.setCancelable(false);
                reLoginDialog.show();

                break;
        }

    }

    /**
     * Clears the CONFIG preferences (mode 0 is private) with a synchronous commit, then clears the
     * app cache. If a user is signed in, it caches their username and avatar path. It then logs
     * out of JMessageClient, starts LoginActivity and calls ActivityUtils.clearList.
     */
    public void Logout() {
        SharedPreferences sp = this.getSharedPreferences(Constant.CONFIG, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
        CoreApplication.getInstance().mACache.clear();
        UserInfo myInfo = JMessageClient.getMyInfo();
        if (null != myInfo) {
            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            if (myInfo.getAvatarFile() != null) {
                SharePreferenceManager.setCachedAvatarPath(myInfo.getAvatarFile().getAbsolutePath());
            }
        }
        JMessageClient.logout();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        ActivityUtils.clearList();
    }

}
