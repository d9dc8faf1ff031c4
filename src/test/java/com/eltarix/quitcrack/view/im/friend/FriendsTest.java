/*
 * Robolectric tests of the friend features as account 13800000002: pinyin search over friends and
 * groups with note names, blacklisting and deleting a friend opened from a chat, sending a friend
 * request, and opening a profile from a scanned QR card. login signs in and waits until
 * CoreApplication's friend and group lists have been reloaded. It also sets the field main, which
 * menu and searchFriends need, so every test calls login first. sentByWangFang and fromWangFang
 * switch the IM session to another account and back on the same client to see delivery from the
 * other side. userInfo turns the asynchronous getUserInfo callback into a blocking call.
 */
package com.eltarix.quitcrack.view.im.friend;

import static com.eltarix.quitcrack.view.LoginActivityTest.next;
import static com.eltarix.quitcrack.view.LoginActivityTest.started;
import static com.eltarix.quitcrack.view.LoginActivityTest.typeAndLogin;
import static com.eltarix.quitcrack.view.me.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.database.FriendEntry;
import com.eltarix.quitcrack.database.FriendRecommendEntry;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.LoginActivity;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.im.ChatActivity;
import com.eltarix.quitcrack.view.im.ChatActivityTest;
import com.eltarix.quitcrack.view.im.SearchMoreMessageActivity;
import com.eltarix.quitcrack.view.im.group.GroupNotFriendActivity;
import com.eltarix.quitcrack.view.main.bean.Scan;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.base.xmvp.view.base.CoreApplication;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * The app key passed with every user name in IM calls and in intent extras in this class.
     */
    private static final String KEY = "YOUR_JPUSH_APP_KEY";
    /**
     * Set by login; menu and searchFriends read it, so they only work after login.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Logs in from the start as 13800000002 (李明: friends 张华 and 王芳, groups 正道帮扶群 and 康复交流群). */
    private void login() {
        // The old list reference is captured first. The wait compares by identity, so it ends only
        // once a new list object has been assigned and the group list holds two entries.
        List<UserInfo> before = CoreApplication.mFriendInfoList;
        LoginActivity login = typeAndLogin(null, "13800000002", "123456");
        main = Robolectric.buildActivity(MainActivity.class, started(login, MainActivity.class)).setup();
        TestBackend.idleUntil(() -> CoreApplication.mFriendInfoList != before && CoreApplication.mGroupInfoList.size() == 2, 5000);
    }

    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        // setClass turns the caller's extras-only intent into an explicit one, so a screen can be
        // launched directly without navigating to it.
        return Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Picks an item of the communication tab's menu. */
    private void menu(int item) {
        main.get().findViewById(R.id.rb_communication).performClick();
        // Idling the main looper after the tab click lets the tab's view, including tv_menu, be
        // ready before the menu button is clicked. The item is then triggered by id through the
        // popup's listener.
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.tv_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** Types text into the search screen and waits for that many rows. */
    private static SearchMoreMessageActivity type(SearchMoreMessageActivity search, String text, int rows) {
        ((TextView) search.findViewById(R.id.ac_et_search)).setText(text);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Waits for both the adapter count and the laid-out child count, because row reads child
        // views by position.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows, 5000);
        return search;
    }

    private SearchMoreMessageActivity searchFriends(String text, int rows) {
        menu(R.id.menu_search_contact);
        return type(next(main.get(), SearchMoreMessageActivity.class), text, rows);
    }

    private static String row(SearchMoreMessageActivity search, int position) {
        RecyclerView list = search.findViewById(R.id.recycler_view);
        return ((TextView) list.getChildAt(position).findViewById(R.id.item_tv_friend_name_single)).getText().toString();
    }

    private static UserInfo userInfo(String userName) {
        // A one-element array lets the anonymous callback hand its result back to this method. The
        // wait ends only once that result is non-null.
        UserInfo[] info = new UserInfo[1];
        JMessageClient.getUserInfo(userName, KEY, new GetUserInfoCallback() {
            @Override
            public void gotResult(int code, String message, UserInfo userInfo) {
                info[0] = userInfo;
            }
        });
        TestBackend.idleUntil(() -> info[0] != null, 5000);
        return info[0];
    }

    /** 王芳 sends 李明 the text from her chat screen; then 李明 is logged in again. Returns what she was told, or null. */
    private static String sentByWangFang(String text) {
        // Clears earlier toasts so that the returned text, if any, comes from this send alone. It
        // then switches the session to 13800000003 and opens a chat with 13800000002.
        ShadowToast.reset();
        JMessageClient.logout();
        JMessageClient.login("13800000003", "123456", null);
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("targetId", "13800000002").putExtra("targetAppKey", KEY));
        ChatActivityTest.type(chat, text, true);
        // Idling lets the send finish, and any failure toast appear, before the session switches
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        JMessageClient.logout();
        JMessageClient.login("13800000002", "123456", null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** 李明's unread count and latest text from 王芳. */
    private static String fromWangFang() {
        // Formats the unread count, a space and the latest message's text, for example "1 在吗". The
        // cast requires the latest message to be text.
        Conversation conversation = JMessageClient.getSingleConversation("13800000003", KEY);
        return conversation.getUnReadMsgCnt() + " " + ((TextContent) conversation.getLatestMessage().getContent()).getText();
    }

    private static void waitForToast(String text) {
        TestBackend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void searchFindsTheFriendAndTheGroupByPinyinAndTheNewNoteNameShowsInSearch() {
        login();
        // On a plain search screen, "zh" matches a single group by pinyin.
        SearchMoreMessageActivity groups = type(open(SearchMoreMessageActivity.class, new Intent()), "zh", 1);
        assertEquals("正道帮扶群", row(groups, 0));
        // An apostrophe gives zero rows and a no-results message that quotes the input.
        type(groups, "'", 0);
        TestBackend.idleUntil(() -> groups.findViewById(R.id.ac_tv_search_no_results).isShown(), 5000);
        assertEquals("没有搜到'相关信息", text(groups, R.id.ac_tv_search_no_results));

        SearchMoreMessageActivity friends = searchFriends("zh", 1);
        assertEquals("张华", row(friends, 0));
        ((RecyclerView) friends.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Choosing a result finishes the search screen and opens the friend's profile, whose
        // nickname arrives asynchronously.
        assertTrue(friends.isFinishing());
        FriendInfoActivity info = next(friends, FriendInfoActivity.class);
        TestBackend.idleUntil(() -> "昵称：张华".equals(text(info, R.id.tv_nick_name)), 5000);

        info.findViewById(R.id.rl_set_note_name).performClick();
        SetNoteNameActivity note = next(info, SetNoteNameActivity.class);
        ((TextView) note.findViewById(R.id.note_name)).setText("老张");
        note.findViewById(R.id.right_text).performClick();
        TestBackend.idleUntil(note::isFinishing, 5000);
        // Hands the finished note screen's result code and intent to the profile through
        // receiveResult, as onActivityResult would get them. The profile then shows the note name.
        shadowOf(info).receiveResult(note.getIntent(), shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        assertEquals("老张", text(info, R.id.tv_note_name));
        info.finish();

        // Pausing and resuming the main screen reloads the friend list, which the test detects by
        // the new list object. Afterwards both "zh" and the initials "lz" find the friend, listed
        // under the note name.
        List<UserInfo> before = CoreApplication.mFriendInfoList;
        main.pause().resume();
        TestBackend.idleUntil(() -> CoreApplication.mFriendInfoList != before, 5000);
        assertEquals("老张", row(searchFriends("zh", 1), 0));
        assertEquals("老张", row(searchFriends("lz", 1), 0));
    }

    @Test
    public void aFriendOpenedFromTheChatIsBlacklistedAndBackThenDeletedWithTheLocalRecordAndTheConversation() {
        login();
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("targetId", "13800000003").putExtra("targetAppKey", KEY));
        // The chat's right title button opens the partner's profile.
        chat.findViewById(R.id.jmui_right_btn).performClick();
        FriendInfoActivity info = next(chat, FriendInfoActivity.class);
        assertEquals("昵称：王芳", text(info, R.id.tv_nick_name));

        // Calls the profile's onChanged directly with the blacklist button id and true, as a
        // toggle change would.
        info.onChanged(R.id.btn_addBlackList, true);
        waitForToast("添加到黑名单成功");
        // getBlacklist gives 1 while the user is blacklisted and 0 after removal.
        assertEquals(1, userInfo("13800000003").getBlacklist());
        // While 13800000003 is blacklisted, this account can still send to them. Their reply fails
        // with a toast and is not stored, so the conversation shows 0 unread and its latest text
        // is this account's own.
        ChatActivityTest.type(chat, "你好", true);
        assertEquals("发送失败：已被对方拉黑", sentByWangFang("还在吗"));
        assertEquals("0 你好", fromWangFang());
        info.onChanged(R.id.btn_addBlackList, false);
        waitForToast("移除成功");
        assertEquals(0, userInfo("13800000003").getBlacklist());
        // After removal, her message arrives with no failure toast and one unread.
        assertNull(sentByWangFang("在吗"));
        assertEquals("1 在吗", fromWangFang());
        // The send-message button finishes the profile with result code 17.
        info.findViewById(R.id.btn_send_message).performClick();
        assertTrue(info.isFinishing());
        assertEquals(17, shadowOf(info).getResultCode());

        chat.findViewById(R.id.jmui_right_btn).performClick();
        FriendInfoActivity again = next(chat, FriendInfoActivity.class);
        // A local FriendEntry exists before the deletion.
        assertNotNull(FriendEntry.getFriend(CoreApplication.getUserEntry(), "13800000003", KEY));
        again.findViewById(R.id.btn_del_friend).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the delete dialog starts the main screen and finishes both the profile and
        // the chat. The friendship, the local FriendEntry and the single conversation are all
        // removed.
        next(again, MainActivity.class);
        assertTrue(again.isFinishing() && chat.isFinishing());
        assertEquals("好友移除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(userInfo("13800000003").isFriend());
        assertNull(FriendEntry.getFriend(CoreApplication.getUserEntry(), "13800000003", KEY));
        assertNull(JMessageClient.getSingleConversation("13800000003", KEY));
    }

    @Test
    public void aNonFriendGetsARequestKeptAsInvitingAndARequestToOneselfIsRefused() {
        login();
        GroupNotFriendActivity friend = open(GroupNotFriendActivity.class,
                new Intent().putExtra("targetId", "13800000001").putExtra("targetAppKey", KEY));
        TestBackend.idleUntil(() -> "昵称：张华".equals(text(friend, R.id.tv_nick_name)), 5000);
        // For an existing friend, the add button only shows a toast.
        friend.findViewById(R.id.btn_add_friend).performClick();
        assertEquals("对方已经是你的好友", ShadowToast.getTextOfLatestToast());

        GroupNotFriendActivity stranger = open(GroupNotFriendActivity.class,
                new Intent().putExtra("targetId", "13800000004").putExtra("targetAppKey", KEY));
        TestBackend.idleUntil(() -> "昵称：赵强".equals(text(stranger, R.id.tv_nick_name)), 5000);
        GroupNotFriendActivity unknown = open(GroupNotFriendActivity.class,
                new Intent().putExtra("targetId", "13899999999").putExtra("targetAppKey", KEY));
        // For 13899999999, neither button starts any screen.
        unknown.findViewById(R.id.btn_add_friend).performClick();
        unknown.findViewById(R.id.btn_send_message).performClick();
        assertNull(shadowOf(unknown).getNextStartedActivity());

        stranger.findViewById(R.id.btn_add_friend).performClick();
        SendAddFriendActivity request = next(stranger, SendAddFriendActivity.class);
        // The reason defaults to "我是" followed by the sender's user name.
        assertEquals("我是13800000002", text(request, R.id.et_reason));
        ((TextView) request.findViewById(R.id.et_reason)).setText("我是李明");
        request.findViewById(R.id.right_text).performClick();
        TestBackend.idleUntil(request::isFinishing, 5000);
        assertEquals("申请发送成功", ShadowToast.getTextOfLatestToast());
        // The sent request is saved locally with state "inviting" and the edited reason.
        FriendRecommendEntry entry = FriendRecommendEntry.getEntry(CoreApplication.getUserEntry(), "13800000004", KEY);
        assertEquals("inviting", entry.state);
        assertEquals("我是李明", entry.reason);

        // With no target extras, sending is refused with the cannot-add-yourself toast, and the
        // screen stays open.
        SendAddFriendActivity myCard = open(SendAddFriendActivity.class, new Intent());
        myCard.findViewById(R.id.right_text).performClick();
        waitForToast("不能添加自己为好友");
        assertFalse(myCard.isFinishing());
    }

    @Test
    public void theScannedCodeOfAnotherUsersCardOpensTheirProfile() throws Exception {
        login();
        // Clears earlier starts so that the next intent read is the one the scan menu item
        // launches.
        shadowOf(main.get()).clearNextStartedActivities();
        menu(R.id.menu_scan);
        Intent scan = shadowOf(main.get()).getNextStartedActivity();
        CustomScanActivity scanner = Robolectric.buildActivity(CustomScanActivity.class, scan).setup().get();
        shadowOf(scanner).clearNextStartedActivities();// the camera permission prompt: no camera here, the image is decoded instead

        // Builds a card JSON for 13800000004, renders it as a 300 by 300 QR bitmap, and decodes
        // its pixels with ZXing to get the Result a camera scan would give.
        Scan card = new Scan();
        card.setUserName("13800000004");
        card.setAppKey("YOUR_APP_KEY");
        Bitmap code = new BarcodeEncoder().encodeBitmap(JsonUtil.toJson(card), BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[300 * 300];
        code.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels))));
        // Gives the shadow media player default media info for every data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.dbv_custom)).getBarcodeView();
        // BarcodeView's private callback field holds the listener the scanner set. Invoking it
        // directly delivers the decoded result as a real scan would.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(new BarcodeResult(read, null));
        TestBackend.idleUntil(scanner::isFinishing, 5000);

        // Feeds the scanner's result back to the main screen, which must then open the profile of
        // the scanned user.
        shadowOf(main.get()).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        GroupNotFriendActivity stranger = next(main.get(), GroupNotFriendActivity.class);
        TestBackend.idleUntil(() -> "昵称：赵强".equals(text(stranger, R.id.tv_nick_name)), 5000);
    }
}
