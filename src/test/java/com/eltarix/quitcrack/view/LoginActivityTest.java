/*
 * Robolectric tests of the login screen against the test backend: a successful login that leads to
 * the main screen, rejected input, logging in again after a server-side logout, and clean-up of
 * progress dialogs and listener registration. The public static helpers typeAndLogin, started and
 * next are shared with other test classes. typeAndLogin fills in both fields and taps login.
 * started waits for the next launched intent and checks its type, and next builds the activity
 * from that intent. Tests chain these so that each screen is built from the intent its predecessor
 * started, which carries that intent's extras to the new screen.
 */
package com.eltarix.quitcrack.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.ImServer;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;

import java.lang.reflect.Field;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Runs before every test, so each test starts the backend itself instead of depending on test
     * order.
     */
    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * Builds and fully sets up a LoginActivity from the given intent, types the phone and
     * password, and clicks login. It returns right after the click without waiting for the
     * outcome, so callers must wait for the started activity or toast themselves.
     */
    public static LoginActivity typeAndLogin(Intent intent, String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Waits for the activity that from starts and returns its intent, checking its type. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        // Peeking leaves the started intent queued, so the getNextStartedActivity call below can
        // still consume it once the wait ends.
        TestBackend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The check compares the launched component's class name with the expected type's name.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launches the activity that from started (after waiting for it), checking its type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Passing the started intent on unchanged keeps its extras, so the new screen sees what
        // the old one sent.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /**
     * Logs in as 13800000001 and opens the mine tab. The name is read only after tv_name is shown,
     * because the profile fills in after the tab is clicked.
     */
    private static MainActivity loginAndShowMine(Intent intent) {
        LoginActivity login = typeAndLogin(intent, "13800000001", "123456");
        MainActivity main = next(login, MainActivity.class);
        // The login screen must have finished itself once it started the main screen.
        assertTrue(login.isFinishing());
        main.findViewById(R.id.rb_mine).performClick();
        TestBackend.idleUntil(() -> main.findViewById(R.id.tv_name).isShown(), 5000);
        assertEquals("张华", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        return main;
    }

    @Test
    public void loginShowsTheUserOnTheMineTabAndLogoutReturnsToLoginWithTheNameKept() {
        MainActivity main = loginAndShowMine(null);
        // After login, the IM client's current user is the account that was typed in.
        assertEquals("13800000001", JMessageClient.getMyInfo().getUserName());

        // Logout must finish the main screen and clear the IM user. The login screen it starts
        // must come back with the phone field prefilled, and a second login through that screen's
        // intent must still succeed.
        main.Logout();
        assertTrue(main.isFinishing());
        assertNull(JMessageClient.getMyInfo());
        LoginActivity login = next(main, LoginActivity.class);
        assertEquals("13800000001", ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        loginAndShowMine(login.getIntent());
    }

    @Test
    public void wrongPasswordOrAnEmptyFieldShowsAMessageAndStays() {
        // A wrong password is judged by the backend, so this case waits for the toast. The two
        // empty-field cases are read by toastAfter without waiting.
        LoginActivity login = typeAndLogin(null, "13800000001", "654321");
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("请输入密码", toastAfter(typeAndLogin(null, "13800000001", "")));
        // A phone made of a single space is treated as empty, so the check runs on trimmed input.
        assertEquals("请输入手机号", toastAfter(typeAndLogin(null, " ", "123456")));
        // The failed attempts start no screen and the login screen stays open.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /**
     * Asserts that the activity started nothing, then returns the latest toast text as it stands.
     */
    private static String toastAfter(Activity activity) {
        assertNull(shadowOf(activity).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loggedOutByTheServerTheDialogLogsInAgainWithTheCachedAccount() {
        MainActivity main = loginAndShowMine(null);
        // Simulates the server ending the session by handing a user_logout state change straight
        // to the main screen's event handler. The handler must clear the IM user and show a
        // dialog.
        main.onEventMainThread(new LoginStateChangeEvent(LoginStateChangeEvent.Reason.user_logout, JMessageClient.getMyInfo()));
        assertNull(JMessageClient.getMyInfo());
        // The dialog's commit button logs in again with the cached account and starts a new
        // MainActivity, which finishes the old one.
        ShadowDialog.getLatestDialog().findViewById(R.id.jmui_commit_btn).performClick();
        next(main, MainActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("13800000001", JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void hideClosesEveryLoadingDialogAndADestroyedScreenStopsListening() throws Exception {
        // The controller is kept so that the activity can be destroyed at the end of the test.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        // Two shows followed by a single hide: both dialogs are recorded as shown, and every one
        // must be closed, not only the latest.
        login.showProgressDialog("登录中...");
        login.showProgressDialog("登录中...");
        login.hideProgressDialog();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        controller.destroy();
        // Reads ImServer's private static receivers list by reflection to check that destroying
        // the activity removed it from the registered listeners.
        Field receivers = ImServer.class.getDeclaredField("receivers");
        receivers.setAccessible(true);
        assertFalse(((List<?>) receivers.get(null)).contains(login));
    }
}
