/*
 * Tests of screens opened from the mine tab: the process detail and signed history, and the
 * profile with its avatar upload, nickname edit and QR code. They log in with MineTab.login and
 * start screens with MineTab.open. Screens started for result are built by hand and their results
 * fed back to the profile through Robolectric's shadow, because Robolectric does not launch them
 * itself. The QR image is read back into text with ZXing, so the test checks what the code encodes
 * and not how it looks.
 */
package com.eltarix.quitcrack.view.me;

import static com.eltarix.quitcrack.view.me.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.util.BitmapUtil;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.im.friend.SetNoteNameActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.base.xmvp.view.base.CoreApplication;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Test
    public void theProcessAndSignedHistoryOpenFromTheMineTab() {
        MainActivity main = MineTab.login("13800000001", "123456");
        ProcessDetailActivity process = MineTab.open(main, R.id.tv_process_detail, ProcessDetailActivity.class);
        assertEquals("社区戒毒历程信息", text(process, R.id.title));
        // The process detail shows the account's score and the end time of its term.
        assertEquals("80", text(process, R.id.tv_scores));
        assertEquals("2027-01-01 00:00:00", text(process, R.id.tv_end_time));
        // The signed history only has to open and stay open, so isFinishing being false is the
        // whole check.
        assertFalse(MineTab.open(main, R.id.tv_signed_history, SignedHistoryActivity.class).isFinishing());
    }

    @Test
    public void theProfileUploadsAPickedAvatarRefreshesTheNicknameAndShowsTheQrCodeOfTheImAccount() throws Exception {
        MainActivity main = MineTab.login("13800000003", "123456");
        MineDetailActivity detail = MineTab.open(main, R.id.tv_mine_detail, MineDetailActivity.class);
        assertEquals("女", text(detail, R.id.sex));
        assertEquals("幸福路12号", text(detail, R.id.address));
        assertEquals("13800000003", text(detail, R.id.user_name));

        // A test image is copied into the cache so it can be returned as the picked file's URI.
        File picked = new File(detail.getCacheDir(), "picked.png");
        try (InputStream in = getClass().getResourceAsStream("/backend/626img/help/visit1.png")) {
            Files.copy(in, picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        detail.findViewById(R.id.icon_user).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Answers the gallery request as if the user picked the copied file, which starts the
        // avatar upload.
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        TestBackend.idleUntil(() -> CoreApplication.getInstance().user.getPhoto() != null, 10000);
        // The stored photo must equal the Base64 encoding of the picked file, so the upload keeps
        // the exact bytes, and the IM account's avatar file must exist as well.
        assertEquals(BitmapUtil.encodeBase64File(picked.getPath()), CoreApplication.getInstance().user.getPhoto());
        assertTrue(JMessageClient.getMyInfo().getAvatarFile().isFile());

        detail.findViewById(R.id.ll_nick_name).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(detail).getNextStartedActivityForResult();
        assertTrue(forResult.requestCode >= 0);//a negative request code gets no result
        Intent edit = forResult.intent;
        // The nickname editor is built from the intent the profile asked to start, then its result
        // code and data are handed back below.
        SetNoteNameActivity nick = Robolectric.buildActivity(SetNoteNameActivity.class, edit).setup().get();
        ((TextView) nick.findViewById(R.id.note_name)).setText("小芳");
        nick.findViewById(R.id.right_text).performClick();
        TestBackend.idleUntil(nick::isFinishing, 10000);
        shadowOf(detail).receiveResult(edit, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        // The profile shows the new nickname only after receiving the editor's result, which shows
        // that the refresh goes through that result.
        assertEquals("小芳", text(detail, R.id.nick_name));

        MineScanActivity scan = MineTab.open(detail, R.id.ll_scan, MineScanActivity.class);
        assertEquals("13800000003", text(scan, R.id.user_name));
        Bitmap qr = ((BitmapDrawable) ((ImageView) scan.findViewById(R.id.scan)).getDrawable()).getBitmap();
        // getPixels fills the array row by row, width times height ints, which RGBLuminanceSource
        // reads in the same layout.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The code encodes the IM account's user name and an app key as JSON.
        assertEquals("{\"userName\":\"13800000003\",\"appKey\":\"YOUR_APP_KEY\"}", content);
    }
}
