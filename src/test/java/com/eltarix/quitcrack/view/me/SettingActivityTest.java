/*
 * Drives the settings screen under Robolectric after a login through MineTab.login. The tests
 * cover switch persistence, the cache size and clearing it, logout, the update check through
 * download to install, and the password change. confirm finishes each dialog step and must follow
 * the click that opens the AlertDialog. The password test changes a shared account and restores it
 * in a finally block, so later logins with 123456 still work even when an assertion fails.
 */
package com.eltarix.quitcrack.view.me;

import static com.eltarix.quitcrack.view.me.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.im.android.api.JMessageClient;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.util.MD5Util;
import com.eltarix.quitcrack.view.LoginActivity;
import com.eltarix.quitcrack.view.LoginActivityTest;
import com.eltarix.quitcrack.view.MainActivity;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Presses the positive button of the most recent dialog, then drains the main looper so the
     * work it posts has run before the next assertion reads the screen, preferences or files.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesAreKeptTheCacheIsShownAndClearedAndExitLogsOut() throws Exception {
        MainActivity main = MineTab.login("13800000001", "123456");
        // The 1024 * 1024 byte file is written before the screen opens, so the cache label
        // computed on opening reads 1.00M.
        File cached = new File(Constant.ROOT_PATH, "picture/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024 * 1024]);
        }
        SettingActivity setting = MineTab.open(main, R.id.tv_setting, SettingActivity.class);
        assertEquals("当前版本V2.5.3", text(setting, R.id.tv_version));
        assertEquals("1.00M", text(setting, R.id.tv_cache));
        // s_tel is saved under CONTACT_SETTING and s_sms under SMS_SETTING; s_call is never
        // clicked, so its setting must stay false.
        setting.findViewById(R.id.s_tel).performClick();
        setting.findViewById(R.id.s_sms).performClick();
        SharedPreferences config = setting.getSharedPreferences(Constant.CONFIG, 0);
        assertTrue(config.getBoolean(Constant.CONTACT_SETTING, false) && config.getBoolean(Constant.SMS_SETTING, false));
        assertFalse(config.getBoolean(Constant.CALL_SETTING, false));
        // A fresh activity can only get the switch states from the saved preferences, so this
        // checks that they are read back and not just kept in memory.
        SettingActivity again = MineTab.open(main, R.id.tv_setting, SettingActivity.class);
        assertTrue(((Switch) again.findViewById(R.id.s_tel)).isChecked() && ((Switch) again.findViewById(R.id.s_sms)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.s_call)).isChecked());

        again.findViewById(R.id.clear).performClick();
        confirm();
        assertEquals("0.0M", text(again, R.id.tv_cache));
        assertFalse(cached.exists());

        // After logout the chat client has no current user, and the next activity started is the
        // login screen.
        again.findViewById(R.id.exit).performClick();
        confirm();
        assertNull(JMessageClient.getMyInfo());
        LoginActivityTest.next(again, LoginActivity.class);
    }

    @Test
    public void anOlderAppShowsTheUpdateDialogAndDownloadsACurrentOneIsUpToDate() {
        MainActivity main = MineTab.login("13800000001", "123456");
        SettingActivity setting = MineTab.open(main, R.id.tv_setting, SettingActivity.class);
        setting.findViewById(R.id.update_app).performClick();
        // The update dialog appears only after a network reply, so the test polls until the
        // fragment tagged TDialog exists, then idles once more so its view is built before
        // requireView.
        TestBackend.idleUntil(() -> setting.getSupportFragmentManager().findFragmentByTag("TDialog") != null, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = setting.getSupportFragmentManager().findFragmentByTag("TDialog").requireView();
        assertEquals("1. 新增帮扶日志查看2. 修复已知问题", ((TextView) dialog.findViewById(R.id.tv_upgrade_content)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();

        // The download id comes from the preferences the app writes, under the key as the app
        // spells it.
        long id = setting.getSharedPreferences("downloadcomplete", 0).getLong("refernece", -1);
        DownloadManager.Request request = shadowOf(setting.getSystemService(DownloadManager.class)).getRequest(id);
        assertEquals(ConstantUrl.URL + "/download/quitcrack-2.5.4.apk", shadowOf(request).getUri().toString());
        // Marking the shadow request successful and broadcasting ACTION_DOWNLOAD_COMPLETE with its
        // id triggers the app's receiver, which then starts the install intent.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        setting.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/quitcrack-2.5.4.apk"));

        // With the installed versionCode raised to 99, the app is no older than the version the
        // server reports, so the same button now gives the up-to-date toast.
        shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName()).versionCode = 99;
        setting.findViewById(R.id.update_app).performClick();
        TestBackend.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /**
     * Fills the old, new and repeated password fields, submits, and returns the latest toast; if a
     * submit shows no toast, the text of an earlier toast comes back.
     */
    private static String submit(ResetPasswordActivity reset, String old, String pwd, String pwd2) {
        ((TextView) reset.findViewById(R.id.ce_old_pwd)).setText(old);
        ((TextView) reset.findViewById(R.id.ce_new_pwd)).setText(pwd);
        ((TextView) reset.findViewById(R.id.ce_new_pwd2)).setText(pwd2);
        reset.findViewById(R.id.submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void resetPasswordRefusesBadInputThenTheNewPasswordLogsIn() {
        MainActivity main = MineTab.login("13800000004", "123456");
        SettingActivity setting = MineTab.open(main, R.id.tv_setting, SettingActivity.class);
        ResetPasswordActivity reset = MineTab.open(setting, R.id.tv_change_pwd, ResetPasswordActivity.class);
        // Each bad case has its own message: a wrong old password, a new password of five
        // characters, and two new passwords that differ.
        assertEquals("原密码错误", submit(reset, "111111", "654321", "654321"));
        assertEquals("密码长度必须大于6", submit(reset, "123456", "65432", "65432"));
        assertEquals("两次输入的密码不同", submit(reset, "123456", "654321", "654322"));
        try {
            // A successful change logs the user out to the login screen, and only the new password
            // is then used to log back in.
            submit(reset, "123456", "654321", "654321");
            LoginActivityTest.next(reset, LoginActivity.class);
            assertNull(JMessageClient.getMyInfo());
            MineTab.login("13800000004", "654321");
            assertEquals("13800000004", JMessageClient.getMyInfo().getUserName());
        } finally {
            // Resets the password by posting MD5 hashes straight through RetrofitApi and blocks
            // until the reply arrives; managepersonid 4 is taken as the account of 13800000004.
            HashMap<String, Object> map = new HashMap<>();
            map.put("managepersonid", "4");
            map.put("oldpassword", MD5Util.encodeByMD5("654321"));
            map.put("newpassword", MD5Util.encodeByMD5("123456"));
            RetrofitApi.getInstance().post(ConstantUrl.RESET_PASSWORD, map).blockingFirst();
        }
    }
}
