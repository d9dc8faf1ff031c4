/*
 * Base fragment whose onCreateView inflates the layout from getLayoutId, records screen metrics
 * and registers for IM events. It then runs the subclass's onInitView and onListener and marks
 * itself prepared. The event receiver stays registered until onDestroy. Login-state handling
 * matches the activity base: a logout event shows a blocking dialog that either logs in again with
 * cached credentials or calls Logout, which clears preferences and the app cache and opens the
 * login screen. The list helpers look up their views through the stored root view.
 */
package io.base.xmvp.view.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.DialogCreator;
import com.eltarix.quitcrack.util.FileHelper;
import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.util.im.SharePreferenceManager;
import com.eltarix.quitcrack.view.LoginActivity;
import com.eltarix.quitcrack.view.MainActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.base.xmvp.utils.ActivityUtils;

import java.io.File;

public abstract class BaseFragment extends Fragment {


    protected abstract int getLayoutId();


    //初始化视图
    protected abstract void onInitView();

    //设置 监听器
    protected abstract void onListener();

    protected PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    protected int mWidth;
    protected int mHeight;
    protected float mRatio;//全面屏屏占比
    private Dialog dialog;
    private Dialog reLoginDialog;
    protected float mDensity;
    protected int mDensityDpi;
    /**
     * The inflated layout root; the list helpers find their views through it, so they work only
     * after onCreateView.
     */
    private View rootView;
    /**
     * Becomes true at the end of onCreateView, after the subclass's view setup and listeners are
     * in place.
     */
    protected boolean isPrepare;
    private RecyclerView mRecyclerView;
    //头像的大小
    protected int mAvatarSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);//不需要直接添加到container 中
        JMessageClient.registerEventReceiver(this);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Needs an attached activity. Metrics are read before onInitView, so subclasses can use
        // the sizes there.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mDensity = outMetrics.density;
        mDensityDpi = outMetrics.densityDpi;
        mWidth = outMetrics.widthPixels;
        mHeight = outMetrics.heightPixels;
        // Scales against a 720×1280 design and takes the smaller axis. For 1080×2340, 1080/720 =
        // 1.5 and 2340/1280 ≈ 1.83, so mRatio is 1.5.
        mRatio = Math.min(mWidth / 720f, mHeight / 1280f);//比例
        // 50 dp in pixels: at density 3.0 this is 150 px.
        mAvatarSize = (int) (mDensity * 50);//头像占比
        onInitView();
        onListener();
        isPrepare = true;
        return rootView;
    }

    protected void initPullLoadMoreRecyclerView() {
        mPullLoadMoreRecyclerView =
                rootView.findViewById(R.id.pullloadmorerecyclerview);
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        // The list starts in the refreshing state.
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setLoadMoreGoogleStyle();
        mPullLoadMoreRecyclerView.setLinearLayout();
    }

    /**
     * Same setup as above, but it sets a LinearLayoutManager on the inner RecyclerView directly
     * and attaches the given adapter.
     */
    protected void initPullLoadMoreRecyclerView(BaseQuickAdapter adapter) {
        mPullLoadMoreRecyclerView = rootView.findViewById(R.id.pullloadmorerecyclerview);
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setLoadMoreGoogleStyle();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
    }

    /**
     * Same flow as the activity base: with user info present it caches the name and avatar path
     * and logs out, and for user_logout it shows the relogin dialog.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo userInfo = event.getMyInfo();
        if (userInfo != null) {
            File file = userInfo.getAvatarFile();
            String avatarPath;
            if (file != null && file.exists()) {
                avatarPath = file.getAbsolutePath();
            } else {
                avatarPath = FileHelper.getUserAvatarPath(userInfo.getUserName());
            }
            SharePreferenceManager.setCachedUsername(userInfo.getUserName());
            SharePreferenceManager.setCachedAvatarPath(avatarPath);
            JMessageClient.logout();
        }
        switch (reason) {
            case user_logout:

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
                                hideProgressDialog();
                                // showProgressDialog reuses an existing dialog and ignores msg, so
                                // the reference is cleared first to have the relogin message
                                // appear.
                                dialog = null;
                                BaseFragment.this.showProgressDialog("重新登录中...");
                                JMessageClient.login(SharePreferenceManager.getCachedUsername(), SharePreferenceManager.getCachedPsw(), new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        BaseFragment.this.hideProgressDialog();
                                        // 0 is success: MainActivity opens and the activity list
                                        // is cleared. Any other code shows a toast and runs
                                        // Logout.
                                        if (i == 0) {
                                            Intent intent = new Intent(getContext(), MainActivity.class);
                                            BaseFragment.this.startActivity(intent);
                                            ActivityUtils.clearList();
                                        } else {
                                            //登录失败后，清除聊天所需相关数据，重新登录app
                                            ToastUtil.showShort(getContext(), "登录失败");

                                            Logout();
                                        }
                                    }
                                });

                                break;
                        }
                    }
                };
                reLoginDialog = DialogCreator.createLogoutStatusDialog(getContext(), R.string.device_have_login_other, listener);
                // 80% of the width recorded in onCreateView, e.g. 864 px on a 1080 px screen.
                reLoginDialog.getWindow().setLayout((int) (0.8 * mWidth), WindowManager.LayoutParams.WRAP_CONTENT);
                reLoginDialog.setCanceledOnTouchOutside(false);
                reLoginDialog.setCancelable(false);
                reLoginDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a dialog only when none exists, so later calls show the same dialog with the message
     * it was built with.
     */
    public void showProgressDialog(String msg) {
        if (dialog == null) {
            dialog = DialogCreator.getLoadingDialog(getContext(), msg);
        }
        dialog.show();
    }

    public void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The receiver was registered in onCreateView; it is released here, before the superclass
        // teardown.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
    public void Logout() {
        // Clears every config key with a synchronous commit. Unlike the activity's Logout, no user
        // name is written back.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(Constant.CONFIG, 0);
        sharedPreferences.edit().clear().commit();
        CoreApplication.getInstance().mACache.clear();

        UserInfo user = JMessageClient.getMyInfo();
        if (user != null) {
            SharePreferenceManager.setCachedUsername(user.getUserName());
            if (user.getAvatarFile() != null) {
                SharePreferenceManager.setCachedAvatarPath(user.getAvatarFile().getAbsolutePath());
            }
        }
        JMessageClient.logout();
        // Opens the login screen through the fragment's context, then calls
        // ActivityUtils.clearList.
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        ActivityUtils.clearList();
    }
}
