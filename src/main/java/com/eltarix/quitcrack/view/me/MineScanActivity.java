/*
 * Shows the user's own QR code. The avatar comes from the cached CoreApplication user and the name
 * from JMessage. The code encodes, as JSON, a Scan object holding that user name and an app key.
 * encodeAsBitmap draws the JSON as a 300 by 300 QR bitmap, which is set straight onto the view.
 */
package com.eltarix.quitcrack.view.me;

import android.graphics.Bitmap;

import androidx.databinding.DataBindingUtil;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityMineScanBinding;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.util.BitmapUtil;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.net.newHttps.L;
import com.eltarix.quitcrack.view.main.bean.Scan;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.CoreApplication;

public class MineScanActivity extends BaseActivity {

    private ActivityMineScanBinding binding;

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("我的二维码");
        UserBean user = CoreApplication.getInstance().user;
        UserInfo myInfo = JMessageClient.getMyInfo();
        binding.userIcon.setImageBitmap(BitmapUtil.base64StringToBitmap(user.getPhoto()));
        binding.userName.setText(myInfo.getUserName());
        Scan scan = new Scan();
        scan.setUserName(myInfo.getUserName());
        L.e(myInfo.getAppKey());
        scan.setAppKey("YOUR_APP_KEY");
        // If encoding fails, encodeAsBitmap returns null and the image view receives a null
        // bitmap.
        binding.scan.setImageBitmap(encodeAsBitmap(JsonUtil.toJson(scan)));
    }

    @Override
    protected void onListener() {

    }

    /**
     * 生成二维码
     */
    private Bitmap encodeAsBitmap(String contents) {
        L.e(contents);
        Bitmap bitmap = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // Asks ZXing for a 300 by 300 QR matrix of the JSON text, and BarcodeEncoder then
            // draws it as a bitmap.
            BitMatrix matrix = writer.encode(contents, BarcodeFormat.QR_CODE, 300, 300);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException iae) {
            return null;
        }
        return bitmap;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_mine_scan;
    }
}
