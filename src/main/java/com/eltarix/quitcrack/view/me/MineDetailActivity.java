/*
 * Shows the signed-in user's profile, filled from the shared CoreApplication user and the JMessage
 * account, and lets the user edit the nickname, open the QR code screen, or pick, crop and upload
 * a new avatar. An avatar change goes in two steps: the cropped file is sent base64-encoded to the
 * USER_ICON_CHANGE endpoint, and the same file is pushed to JMessage only if the server answers
 * with state 0. The cached photo and the on-screen icon are updated only when that second step
 * also succeeds. The ImagePicker has to receive this activity's result and permission callbacks
 * before it can finish picking and cropping.
 */
package com.eltarix.quitcrack.view.me;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityMineDetailBinding;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.net.UploadExceptionLogUtil;
import com.eltarix.quitcrack.util.BitmapUtil;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.im.friend.SetNoteNameActivity;
import com.linchaolong.android.imagepicker.ImagePicker;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.base.xmvp.view.base.CoreApplication;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

public class MineDetailActivity extends BaseActivity {

    private ActivityMineDetailBinding binding;
    private ImagePicker imagePicker;

    @Override
    protected void onInitView() {
        // Must run first, since every later line writes through binding.
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("个人信息");
        // The cached user held by CoreApplication is dereferenced without a check, so it must
        // already be loaded when this screen opens.
        UserBean user = CoreApplication.getInstance().user;
        binding.iconUser.setImageBitmap(BitmapUtil.base64StringToBitmap(user.getPhoto()));
        binding.service.setText(user.getServicecentername());
        // An idsex of 0 shows as female, and any other value as male.
        binding.sex.setText(user.getIdsex() == 0 ? "女" : "男");
        binding.phone.setText(user.getPhonenumber());
        binding.address.setText(user.getCurrentaddress());
        // Every T in the time string is replaced with a space, so a yyyy-MM-ddTHH:mm:ss value
        // reads as a date and a time separated by a space; a null time shows as empty.
        binding.tvLastLoginTime.setText(user.getApplastlogintime() == null ? "" : user.getApplastlogintime().replace("T", " "));
        imagePicker = new ImagePicker();
        imagePicker.setTitle("设置头像");
        // With cropping on, the upload starts from onCropImage rather than onPickImage.
        imagePicker.setCropImage(true);
    }

    @Override
    protected void onListener() {
        binding.llNickName.setOnClickListener(view -> {
            Intent intent = new Intent(this, SetNoteNameActivity.class);
            intent.putExtra("send_flag", true);
            // Request code 1 is matched in onActivityResult to refresh the nickname after
            // editing.
            startActivityForResult(intent, 1);
        });

        //选择头像，上传
        binding.iconUser.setOnClickListener(view -> imagePicker.startGallery(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
            }

            @Override
            public void onCropImage(Uri imageUri) {
                // Passes the cropped file's path on; upDateImage ignores a null or empty path.
                upDateImage(imageUri.getPath());
            }
        }));

        binding.llScan.setOnClickListener(view -> {
            startActivity(new Intent(this, MineScanActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The nickname and user name come from JMessage, not the cached user, and are read again
        // on each resume so they reflect changes made on other screens.
        UserInfo myInfo = JMessageClient.getMyInfo();
        binding.nickName.setText(myInfo.getNickname());
        binding.userName.setText(myInfo.getUserName());
    }

    private void upDateImage(String path) {
        // A null or empty path does nothing at all: no dialog is shown and no request is made.
        if (path != null && !TextUtils.isEmpty(path)) {
            showProgressDialog("上传中...");
            String url = ConstantUrl.USER_ICON_CHANGE;
            HashMap<String, Object> map = new HashMap<>();
            map.put("apiauthtoken", "YOUR_API_AUTH_TOKEN");
            map.put("managepersonid", CoreApplication.getInstance().user.getId());
            // The whole image file is read and base64-encoded before the request is built, on
            // whichever thread called upDateImage.
            map.put("photo", BitmapUtil.encodeBase64File(path));
            // The request runs on an io thread and its results arrive on the main thread, so the
            // callbacks below can touch views and dialogs directly.
            RetrofitApi.getInstance().post(url, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<ResultInfo>() {
                        @Override
                        public void onError(ExceptionHandle.ResponseThrowable throwable) {
                            hideProgressDialog();
                            showShortToast(R.string.network_error);
                            // EXCEPTION_INTERFACE marks a transport failure and EXCEPTION_GET_DATA a
                            // rejected response in the uploaded log.
                            UploadExceptionLogUtil.uploadLog(4, Constant.EXCEPTION_INTERFACE, url, throwable.message);
                        }

                        @Override
                        public void onNext(ResultInfo resultInfo) {
                            // Only a non-null result with stateType 0 counts as success; a null
                            // result or any other state takes the failure branch.
                            if (resultInfo != null && resultInfo.getStateType() == 0) {
                                // The progress dialog stays up until JMessage answers, so it
                                // covers both uploads.
                                JMessageClient.updateUserAvatar(new File(path), new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        hideProgressDialog();
                                        // A result code of 0 means JMessage accepted the avatar,
                                        // and only then are the cached photo and the icon changed;
                                        // on any other code both keep the old avatar.
                                        if (i == 0) {
                                            // The file is encoded a second time here instead of
                                            // reusing the value sent to the server.
                                            CoreApplication.getInstance().user.setPhoto(BitmapUtil.encodeBase64File(path));
                                            binding.iconUser.setImageBitmap(BitmapUtil.getBitmapByPath(path));
                                        } else {
                                            showShortToast(R.string.network_error);
                                        }
                                    }
                                });
                            } else {
                                UploadExceptionLogUtil.uploadLog(4, Constant.EXCEPTION_GET_DATA, url, JsonUtil.toJson(resultInfo));
                                hideProgressDialog();
                                showShortToast(R.string.network_error);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code 1 used for the nickname screen.
        if(requestCode==1){
            binding.nickName.setText(JMessageClient.getMyInfo().getNickname());
        }
        // Every result, including the nickname one, is also handed to imagePicker so that it can
        // deliver the gallery and crop results to onPickImage and onCropImage.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the picker as well, after the base class has handled them.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_mine_detail;
    }
}
