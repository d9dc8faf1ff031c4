/*
 * Shows a form for an anonymous report: the reported person's name, the report text and up to
 * three photos. Adding a photo first asks for camera permission, then opens a picker for the
 * remaining slots; picker and preview results come back through onActivityResult into the photo
 * layout. submit checks both text fields, asks for confirmation and calls postInfo. postInfo
 * builds a reportModel JSON from the logged-in user, compresses the photos off the main thread and
 * uploads everything as one multipart request. A successful reply yields a query code, shown in a
 * dialog that closes the page.
 */
package com.eltarix.quitcrack.view.me.report_activity.control;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.me.Reportinfo.control.loadgetReportinfoActivity;
import com.eltarix.quitcrack.view.me.report_activity.model.reportBackModel;
import com.eltarix.quitcrack.view.me.report_activity.model.reportModel;
import com.eltarix.quitcrack.widget.ClearEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

/**
 * 匿名举报页面：填写被举报人和举报内容，可附带照片后提交。
 */
public class ReportActivity extends BaseActivity {

    /**
     * Holds the chosen image paths; its data list is what postInfo compresses and uploads.
     */
    private BGASortableNinePhotoLayout photoLayout;
    /**
     * Created in initView and used for every camera-permission request made from the add button.
     */
    private RxPermissions rxPermissions = null;

    /**
     * These two codes let onActivityResult tell a picker result from a preview result, so they
     * must stay different.
     */
    private int REQUEST_CODE_CHOOSE_PHOTO = 1;// 选择照片的请求码
    private int REQUEST_CODE_PHOTO_PREVIEW = 2;// 相片预览

    /**
     * The reported person's name and the report text; submit will not go on while either is empty.
     */
    private ClearEditText name_tv,reportInfo_tv;

    @Override
    protected int getContentId() {
        return R.layout.activity_report;
    }

    @Override
    protected void onInitView() {

        setActivityTitle("匿名举报");
        initView();
    }

    private void initView() {
        photoLayout = findViewById(R.id.ReportActivity_photos);
        photoLayout.setPlusEnable(true);
        photoLayout.setEditable(true);
        photoLayout.setSortable(true);
        // At most three photos; the picker is opened with this limit minus the current count.
        photoLayout.setMaxItemCount(3);

        rxPermissions = new RxPermissions(this);

        name_tv = findViewById(R.id.reportActivity_name);
        reportInfo_tv = findViewById(R.id.reportActivity_reportInfo);
    }

    @Override
    protected void onListener() {

        photoLayout.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                // 用于相机的权限申请
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            // Only a granted permission opens the picker, which allows
                            // maxItemCount minus itemCount picks, e.g. 3 - 1 = 2 when one photo is
                            // already attached, and gets Constant.DCIM as its directory argument.
                            if (aBoolean){
                                // 启动相册选择照片
                                startActivityForResult(BGAPhotoPickerActivity.newIntent(ReportActivity.this,
                                        new File(Constant.DCIM), photoLayout.getMaxItemCount() - photoLayout.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
                            }else {
                                // A denied permission only shows a toast and adds nothing.
                                showShortToast("请开启相机权限");
                            }
                        });
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The current list is passed as both the full and the selected list and is opened
                // at the tapped position; the preview's selection comes back in onActivityResult.
                startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(ReportActivity.this,
                        photoLayout.getMaxItemCount(),models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Deletes at once, with no confirmation step.
                photoLayout.removeItem(position);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended only on RESULT_OK, so a cancelled picker leaves the photos
        // as they were.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            ArrayList<String> selectedImages = BGAPhotoPickerActivity.getSelectedImages(data);
            photoLayout.addMoreData(selectedImages);
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            // The preview's selection replaces the whole list rather than being appended.
            photoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    /**
     * Validates the form and starts the upload only after the user confirms in a dialog; the View
     * argument is not used.
     */
    public void submit(View view){

        // Only the exact empty string fails, so a field holding just spaces passes this check.
        if (String.valueOf(name_tv.getText()).equals("") || String.valueOf(reportInfo_tv.getText()).equals("")){
            showShortToast("请填写完整信息");
        }else {
            // 弹窗确认是否提交
            new TDialog.Builder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_version_upgrde)
                    .setScreenWidthAspect(this, 0.7f)
                    .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                    .setDialogAnimationRes(R.style.animate_dialog_scale)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            // Both buttons dismiss the dialog first; only confirm goes on to
                            // postInfo, so cancelling sends nothing.
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    tDialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    tDialog.dismiss();
                                    postInfo();
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .setOnBindViewListener(new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder viewHolder) {
                            // Fills the shared dialog layout's text views with the confirmation
                            // wording.
                            viewHolder.setText(R.id.tv_upgrade_content, "请确认举报信息真实有效");
                            viewHolder.setText(R.id.tv_cancel, "取消");
                            viewHolder.setText(R.id.tv_confirm, "确认");
                            viewHolder.setText(R.id.tv_title, "提示");
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Shows the returned query code; tapping outside does not close the dialog, and its one button
     * finishes the activity, so the page stays until the user acknowledges the code.
     */
    final void successDialog(String info){
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_version_upgrde_strong)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_confirm)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        ReportActivity.this.finish();
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_upgrade_content, info);
                        viewHolder.setText(R.id.tv_title, "请保留查询码以便查询举报进度");
                        viewHolder.setText(R.id.tv_confirm, "记录并确认");
                    }
                })
                .create()
                .show();
    }

    /**
     * The user and form fields are read into JSON on the main thread before any thread switch;
     * photos are then compressed on the io thread and the upload starts back on the main thread.
     * Each of the four callbacks below hides the progress dialog shown here.
     */
    private void postInfo(){
        showProgressDialog("提交中...");
        // Integer.parseInt throws NumberFormatException if the user's id or service-center id is
        // not a decimal integer; the user's id fills both the reporter field and the manager
        // field.
        final String tobeSendJsonStr = JsonUtil.toJson(
                new reportModel(Integer.parseInt(CoreApplication.getInstance().user.getId()),
                        CoreApplication.getInstance().user.getIdname(),
                        CoreApplication.getInstance().user.getPhonenumber(),
                        Integer.parseInt(CoreApplication.getInstance().user.getId()), // 管理员代，默认为用户自己
                        String.valueOf(name_tv.getText()),
                        String.valueOf(reportInfo_tv.getText()),
                        Integer.parseInt(CoreApplication.getInstance().user.getServicecenterid())
                ));
        // Luban compression blocks, so it runs on the io scheduler. The upload is started back on
        // the main thread; a compression failure ends the submit there.
        Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
            // The photo list is read inside the emitter, so on the io thread.
            List<String> photos = photoLayout.getData();
            // Luban's blocking get() may throw; that error reaches the throwable handler, which
            // hides the progress dialog and shows the failure toast.
            if (photos.size() > 0) {
                // 在这里启动压缩
                List<File> files = Luban.with(ReportActivity.this).load(photos).get();
                // 返回压缩后的数据
                emitter.onNext(files);
            } else {
                // An empty list lets the upload go ahead with no images instead of skipping the
                // report.
                emitter.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    // Text parts of the multipart request: the report JSON under "parameter" and
                    // the auth token under "apiauthtoken".
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("parameter", tobeSendJsonStr);
                    stringMap.put("apiauthtoken", "YOUR_API_AUTH_TOKEN");//APIAUTHTOKEN

                    Map<String, List<File>> fileMap = new HashMap<>();
                    // All compressed files go under the one "imageFiles" key; the list may be
                    // empty.
                    fileMap.put("imageFiles",files);

                    // 开始上传资料包
                    new RetrofitApi().uploadFileOkHttp(
                            ConstantUrl.addloadReportinfo,
                            stringMap,
                            fileMap,
                            new RetrofitApi.OnReturnListener() {
                                @Override
                                public void onSuccess(ResultInfo resultInfo) {
                                    hideProgressDialog();
                                    // The state value is parsed as reportBackModel, and its int
                                    // query code becomes text through "" +, e.g. 1234 becomes
                                    // "1234" in the dialog.
                                    reportBackModel reportb = JsonUtil.fromJson(resultInfo.getStateValue(),reportBackModel.class);
                                    successDialog("" + reportb.getQuerycode());
                                }

                                @Override
                                public void onFail(String code) {
                                    hideProgressDialog();
                                    // A failure reported by the server and a compression error
                                    // show the same message, while onError shows the network-error
                                    // string.
                                    showShortToast("举报内容添加失败");
                                }

                                @Override
                                public void onError() {
                                    hideProgressDialog();
                                    showShortToast(R.string.network_error);
                                }
                            }, (progress, done) -> {
                            });
                }, throwable -> {
                    hideProgressDialog();
                    showShortToast("举报内容添加失败");
                });
    }

    /**
     * Starts loadgetReportinfoActivity with no extras.
     */
    public void reward(View view){
        startActivity(new Intent(this,loadgetReportinfoActivity.class));
    }

    /**
     * Keeps the last dialog shown by reportProgress; each call replaces it.
     */
    private TDialog tDialog;
    /**
     * Sizes the dialog from the display size, e.g. a 1080 x 1920 screen gives a dialog 780 wide
     * and 1420 tall.
     */
    public void reportProgress(View view){

        //获取屏幕分辨率
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Tapping outside closes it; no text or click handlers are bound to this layout here.
        tDialog = new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.layout_report_view)
                .setHeight(height - 500)
                .setWidth(width - 300)
                .setCancelableOutside(true)
                .create()
                .show();
    }
}
