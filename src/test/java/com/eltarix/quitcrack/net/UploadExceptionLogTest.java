/*
 * Logs in, then removes the "passsord" field from the first kept user record so that the backend
 * fails the password reset. It then submits the reset form and waits for the app to upload an
 * exception log. The new log must carry action code 405, person id "1" and the ResetPassword
 * endpoint in its content. The kept lists last for the whole JVM, so the finally block puts the
 * field back for later tests.
 */
package com.eltarix.quitcrack.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.view.LoginActivityTest;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.me.ResetPasswordActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadExceptionLogTest {
    @Test
    public void aRequestTheServerFailsOnReachesTheExceptionLog() {
        TestBackend.start();
        LoginActivityTest.next(LoginActivityTest.typeAndLogin(null, "13800000001", "123456"), MainActivity.class);
        JsonObject user = TestBackend.kept("users").get(0).getAsJsonObject();
        JsonElement password = user.remove("passsord");//服务器处理此账号时出错
        try {
            ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
            ((TextView) reset.findViewById(R.id.ce_old_pwd)).setText("123456");
            ((TextView) reset.findViewById(R.id.ce_new_pwd)).setText("654321");
            ((TextView) reset.findViewById(R.id.ce_new_pwd2)).setText("654321");
            JsonArray logs = TestBackend.kept("exceptionlogs");
            // Counting the logs before the click lets the wait spot only the new one, even when
            // earlier tests added some.
            int before = logs.size();
            reset.findViewById(R.id.submit).performClick();
            TestBackend.idleUntil(() -> logs.size() > before, 10000);
            JsonObject log = logs.get(before).getAsJsonObject();
            assertEquals(405, log.get("actioncode").getAsInt());
            assertEquals("1", log.get("managepersonid").getAsString());
            assertTrue(log.get("logcontent").getAsString().contains("ResetPassword"));
        } finally {
            user.add("passsord", password);
        }
    }
}
