/*
 * Checks a remote endpoint for a newer app build and, when one exists, shows a forced or optional
 * upgrade dialog that starts an APK download. The flow is updateAppVersion, then checkUpdate on
 * the main thread, then showUpdateAlertDialog, then download on confirm. checkUpdate stores the
 * update mode in upDate and the release notes in VersionMsg, and the dialog step reads both, so it
 * must run after them. The flag given at construction decides whether an up-to-date result is
 * reported to the user.
 */
package com.eltarix.quitcrack.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.util.downUtil.Updater;
import com.eltarix.quitcrack.util.downUtil.UpdaterConfig;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description<br>升级工具类
 *
 */
public class AppVersionUpdateUtil {
    /**
     * Used for toasts, for sizing the dialog width, for reading the installed version and for
     * building the download config.
     */
    private Context mContext;
    /**
     * Holds the remote update mode: "true" selects the forced dialog and "false" the optional one.
     * Any other value, or null, shows no dialog.
     */
    private String upDate;
    /**
     * True for a user-started check, which shows a toast when no newer version exists. False keeps
     * an automatic check silent in that case.
     */
    private Boolean flag;
    private FragmentManager fragmentManager;
    /**
     * Release-note fragments shown in the dialog. checkUpdate appends to this list and
     * showUpdateAlertDialog reads it.
     */
    private List<String> VersionMsg = new ArrayList<>();

    /**
     * Both arguments are stored as given. Construction makes no request.
     */
    public AppVersionUpdateUtil( Context context,Boolean flag) {
        this.mContext = context ;
        this.flag = flag;
    }
    //检测版本更新
    public void updateAppVersion(String url,FragmentManager fragmentManager){
        // The manager is kept in a field because checkUpdate runs later, inside the async
        // callback, and passes it on to the dialog.
        this.fragmentManager = fragmentManager;
        // The request runs on the IO scheduler, and results are delivered on the Android main
        // thread so that toasts and dialogs can be shown from the callbacks.
        RetrofitApi.getInstance().gets(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResultInfo>() {
                    @Override
                    public void onNext(ResultInfo networkResponseInfo) {
                        checkUpdate(networkResponseInfo);
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtil.showShort(mContext,"版本信息获取失败");
                    }
                });
    }


    private void checkUpdate(ResultInfo networkResponseInfo){
        if(networkResponseInfo !=null){
            // This is -1 when the package lookup fails, so any remote code of 0 or more then
            // counts as newer.
            int local_version_code = getOsVersionCode(mContext);
            // The remote build number arrives in getStateType. For example, a remote value of 12
            // against a local 11 takes the update branch, while 11 against 11 falls to the else
            // branch.
            if(networkResponseInfo.getStateType() > local_version_code){
                upDate = networkResponseInfo.getUpdate();
                if(networkResponseInfo.getStateValue() !=null && !"".equals(networkResponseInfo.getStateValue())){
                    // Notes are separated by "/". For example, "Fix login/Faster sync" becomes two
                    // entries.
                    String str[] = networkResponseInfo.getStateValue().split("/");
                    for (int i=0;i<str.length;i++){
                        VersionMsg.add(str[i]);
                    }
                }else {
                    VersionMsg.add("暂无版本更新内容提示");
                }
                //自动检测，比较本地版本跟线上版本，有更新则提示更新以及更新内容
                showUpdateAlertDialog(networkResponseInfo.getUrl(),fragmentManager);
            }else {
                if(flag){
                    //手动检测，没有检测到最新版本，提示当前是最新版本
                    ToastUtil.showShort(mContext,"已是最新版本");
                }
            }
        }else {
            ToastUtil.showShort(mContext,"版本信息获取失败");
        }
    }

    private void showUpdateAlertDialog(final String url, FragmentManager fragmentManager) {
        // If any of the three is null, nothing is shown and no message appears.
        if (url != null && fragmentManager != null && upDate != null) {
            String msgInfo = "";
            String[] array = VersionMsg.toArray(new String[VersionMsg.size()]);
            // Fragments are joined with no separator, so "Fix login" and "Faster sync" display as
            // "Fix loginFaster sync".
            for (String s : array) {
                msgInfo += s;
            }
            //强制更新
            if (upDate.equals("true")) {
                // msgInfo is reassigned in the loop, so it cannot be captured by the anonymous
                // listener. This copy is effectively final.
                String finalMsgInfo = msgInfo;
                // The forced dialog has only a confirm button and cannot be closed by an outside
                // tap.
                new TDialog.Builder(fragmentManager)
                        .setLayoutRes(R.layout.dialog_version_upgrde_strong)
                        .setScreenWidthAspect(mContext, 0.7f)
                        .addOnClickListener(R.id.tv_confirm)
                        .setCancelableOutside(false)
                        .setDialogAnimationRes(R.style.animate_dialog_scale)
                        .setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Returning true consumes the back key so it cannot close the
                                // dialog. Other keys return false and keep their default handling.
                                boolean isConsume = false;
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    Toast.makeText(mContext, "返回健无效，请强制升级后使用", Toast.LENGTH_SHORT).show();
                                    isConsume = true;
                                }
                                return isConsume;
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                Toast.makeText(mContext, "开始下载新版本apk文件", Toast.LENGTH_SHORT).show();
                                // The dialog is not dismissed here, so it stays open while the
                                // download runs.
                                download(url);
                            }
                        })
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_upgrade_content, "" + finalMsgInfo);
                            }
                        })
                        .create()
                        .show();
            }
            //提示更新
            if (upDate.equals("false")) {
                String finalMsgInfo = msgInfo;
                new TDialog.Builder(fragmentManager)
                        .setLayoutRes(R.layout.dialog_version_upgrde)
                        .setScreenWidthAspect(mContext, 0.7f)
                        .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                        .setDialogAnimationRes(R.style.animate_dialog_scale)
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    // Confirm starts the download and then closes the dialog.
                                    // Cancel only closes it.
                                    case R.id.tv_confirm://更新
                                        Toast.makeText(mContext, "开始下载新版本apk文件", Toast.LENGTH_SHORT).show();
                                        download(url);
                                        tDialog.dismiss();
                                        break;
                                    case R.id.tv_cancel://取消
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_upgrade_content, "" + finalMsgInfo);
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    /**
     * 执行下载
     *
     * @param apkUrl 下载地址
     */
    private void download(String apkUrl) {

        try {
            // The builder takes the URL from the server response unchanged. Exceptions thrown
            // while building or starting the download are caught below and shown as a failure
            // toast.
            UpdaterConfig config = new UpdaterConfig.Builder(mContext)
                    .setTitle("温馨驿站")
                    .setDescription("版本更新")
                    .setFileUrl(apkUrl)
                    .setCanMediaScanner(true)
                    .setAllowedNetworkTypes(3)
                    .build();
            Updater.get().showLog(true).download(config);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtil.showShort(mContext,"下载失败");
        }

    }
    public static int getOsVersionCode(Context context) {
        try {
            // Reads the versionCode of the running package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package returns -1 instead of throwing, which makes callers treat any
            // server version of 0 or more as newer.
            return -1;
        }
    }


}
