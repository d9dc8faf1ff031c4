/*
 * Tests push, location and sign-in flows after a real login against the test backend. setUp gives
 * the network provider a known last location, so the app's location lookups resolve to one fixed
 * point. The tests cover the service started after login and the job it leads to, a notification
 * click on a chat message whose conversation was deleted, opened pushes of several types, a
 * sign-in from the reminder, and alias retries while offline.
 */
package com.eltarix.quitcrack.receiver;

import static com.eltarix.quitcrack.view.me.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.service.JPushMessageReceiver;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.service.JobHandlerService;
import com.eltarix.quitcrack.service.MainService;
import com.eltarix.quitcrack.view.LoginActivityTest;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.im.ChatActivity;
import com.eltarix.quitcrack.view.main.SignInsActivity;
import com.eltarix.quitcrack.view.main.news.NewsDetailActivity;
import com.eltarix.quitcrack.view.main.news.NotificationActivity;
import com.eltarix.quitcrack.view.me.MineTab;
import com.eltarix.quitcrack.view.me.SignedHistoryActivity;
import com.google.gson.JsonObject;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String KEY = "YOUR_JPUSH_APP_KEY";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(25.0489);
        fix.setLongitude(102.7064);
        fix.setTime(System.currentTimeMillis());
        // The same coordinates are checked later in the kept sign-in record.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    private static MainActivity login() {
        return LoginActivityTest.next(LoginActivityTest.typeAndLogin(null, "13800000001", "123456"), MainActivity.class);
    }

    @Test
    public void afterLoginTheServiceToastsTheLocatedAddressAndTheJobIsScheduled() {
        MainActivity main = login();
        // Login is expected to start MainService first; the next started service, read further
        // down, is the job service.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(MainService.class.getName(), service.getComponent().getClassName());
        // The test expects the start path to show the address resolved from the fixed location as
        // a toast.
        ServiceController<MainService> located = Robolectric.buildService(MainService.class, service).create().startCommand(0, 1);
        TestBackend.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000);
        assertEquals("云南省昆明市五华区翠湖南路67号", ShadowToast.getTextOfLatestToast());
        // A foreground service needs a notification whose channel exists and which has a small
        // icon, and both are checked here.
        Notification foreground = shadowOf(located.get()).getLastForegroundNotification();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(foreground.getChannelId()));
        assertNotNull(foreground.getSmallIcon());
        // With this set to false, unbindService does not fire onServiceDisconnected, so an empty
        // list of connections reflects only what the service unbinds itself when destroyed.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);//as Android does
        located.destroy();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        ShadowToast.reset();
        // Ten seconds of idle time with no new toast shows that destroying the service stopped
        // anything that would toast again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(ShadowToast.getLatestToast());

        Intent job = shadowOf(main).getNextStartedService();
        Robolectric.buildService(JobHandlerService.class, job).create().startCommand(0, 1);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Once started, the job service is expected to have scheduled a job that it serves itself.
        assertEquals(JobHandlerService.class.getName(), scheduler.getAllPendingJobs().get(0).getService().getClassName());
    }

    /** Broadcasts an opened notification as the push service does; returns the screen it starts. */
    private <T extends Activity> T open(String extra, String alert, Class<T> type) {
        // The action and the package-name category match the push broadcast; the EXTRA carries the
        // JSON payload and ALERT carries the text shown.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra).putExtra("cn.jpush.android.ALERT", alert));
        // Idling delivers the broadcast to its receiver, so the activity it started can be read
        // next.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void tappingTheNotificationOfADeletedConversationOpensTheChat() {
        login();
        // The message is created first and its conversation deleted afterwards, so the click
        // handler must open the chat without an existing conversation.
        Message msg = Conversation.createSingleConversation("13800000002", KEY).createSendMessage(new TextContent("你好"));
        JMessageClient.deleteSingleConversation("13800000002", KEY);
        new NotificationClickEventReceiver(app).onEvent(new NotificationClickEvent(msg));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13800000002", intent.getStringExtra("targetId"));
    }

    @Test
    public void openedNewsAndNotificationPushesShowTheirContent() {
        login();
        // Type "2" with a news id opens the news detail screen, which loads its title from the
        // backend.
        NewsDetailActivity news = open("{\"type\":\"2\",\"newid\":\"2\"}", "新闻", NewsDetailActivity.class);
        TestBackend.idleUntil(() -> "心理健康讲座".equals(text(news, R.id.activity_title)), 10000);
        NotificationActivity notification = open("{\"type\":\"3\"}", "明天上午九点尿检", NotificationActivity.class);
        assertEquals("明天上午九点尿检", text(notification, R.id.tv_message));
        // Without an EXTRA payload, no activity may be started at all.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "无附加数据"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSignInFromTheReminderIsKeptWithThePersonsLocationAndListedInTheSignInHistory() {
        MainActivity main = login();
        SignInsActivity signIns = open("{\"type\":\"1\"}", "请于今天18点前签到", SignInsActivity.class);
        assertEquals("请于今天18点前签到", text(signIns, R.id.tv_content));
        TestBackend.idleUntil(() -> signIns.findViewById(R.id.btn_sign).isEnabled(), 5000);
        // Reading the size first lets the new record be found by index, even when other tests have
        // already signed in.
        int before = TestBackend.kept("signins").size();
        signIns.findViewById(R.id.btn_sign).performClick();
        // The screen finishes itself once the sign-in succeeds, so this wait covers the whole
        // request.
        TestBackend.idleUntil(signIns::isFinishing, 10000);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The kept record must hold the logged-in person's id together with the address and
        // coordinates of the location set in setUp.
        JsonObject kept = TestBackend.kept("signins").get(before).getAsJsonObject();
        assertEquals("1", kept.get("managepersonid").getAsString());
        assertEquals("云南省昆明市五华区翠湖南路67号", kept.get("signaddress").getAsString());
        assertEquals(25.0489, kept.get("latitude").getAsDouble(), 1e-9);
        assertEquals(102.7064, kept.get("longitude").getAsDouble(), 1e-9);

        main.findViewById(R.id.rb_mine).performClick();
        SignedHistoryActivity history = MineTab.open(main, R.id.tv_signed_history, SignedHistoryActivity.class);
        assertEquals("签到记录", text(history, R.id.title));
        RecyclerView list = history.<PullLoadMoreRecyclerView>findViewById(R.id.pullloadmorerecyclerview).getRecyclerView();
        // The history loads asynchronously. Its first row must show the same address and the
        // signtime the backend kept.
        TestBackend.idleUntil(() -> list.getChildCount() > 0, 10000);
        assertEquals("云南省昆明市五华区翠湖南路67号", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(kept.get("signtime").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        // A second account with no sign-ins must show the empty-history toast instead of rows.
        MineTab.open(MineTab.login("13800000002", "123456"), R.id.tv_signed_history, SignedHistoryActivity.class);
        TestBackend.idleUntil(() -> "暂无签到记录".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void anAliasTimeoutRetriesAMinuteLaterWithTheNextSequence() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the alias request reports sequence 5 with code 6002 once the
        // looper idles.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TagAliasOperatorHelper.getInstance().setAlias(app, 5, "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5:6002", String.join(",", results()));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // After 61 simulated seconds with the network back, one retry has run with the next
        // sequence, 6, and reported code 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("5:6002,6:0", String.join(",", results()));
    }

    private List<String> results() {
        // Turns each push result broadcast into "sequence:code" in the order sent; for example,
        // "5:6002".
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> JPushMessageReceiver.ACTION.equals(intent.getAction()))
                .map(intent -> intent.getIntExtra(JPushMessageReceiver.SEQUENCE, 0) + ":"
                        + intent.getIntExtra(JPushMessageReceiver.ERROR_CODE, 0))
                .collect(Collectors.toList());
    }
}
