package com.eltarix.quitcrack.view.me;

import static com.eltarix.quitcrack.view.me.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Test
    public void theProcessAndSignedHistoryOpenFromTheMineTabAndTheQrCodeHoldsTheImAccount() throws Exception {
        MainActivity main = MineTab.login("13800000001", "123456");
        ProcessDetailActivity process = MineTab.open(main, R.id.tv_process_detail, ProcessDetailActivity.class);
        assertEquals("社区戒毒历程信息", text(process, R.id.title));
        assertEquals("80", text(process, R.id.tv_scores));
        assertEquals("2027-01-01 00:00:00", text(process, R.id.tv_end_time));
        assertFalse(MineTab.open(main, R.id.tv_signed_history, SignedHistoryActivity.class).isFinishing());

        MineScanActivity scan = Robolectric.buildActivity(MineScanActivity.class).setup().get();
        assertEquals("13800000001", text(scan, R.id.user_name));
        Bitmap qr = ((BitmapDrawable) ((ImageView) scan.findViewById(R.id.scan)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("{\"userName\":\"13800000001\",\"appKey\":\"YOUR_APP_KEY\"}", content);
    }
}
