/*
 * Robolectric tests of the chat screen and of the conversation list on the communication tab, run
 * against the test backend. login reuses the login-screen helpers and returns the main activity's
 * controller, so tests can pause and resume it. chat builds ChatActivity from an intent that
 * carries either targetId and targetAppKey, as single makes, or a groupId. row runs the main
 * looper briefly before reading a laid-out list row, and messages renders every chat adapter item
 * to read its sender and content. One test passes messages between two accounts by logging out and
 * back in on the same client; the other pins and deletes conversations through the long-press
 * menu.
 */
package com.eltarix.quitcrack.view.im;

import static com.eltarix.quitcrack.view.LoginActivityTest.started;
import static com.eltarix.quitcrack.view.LoginActivityTest.typeAndLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.view.LoginActivity;
import com.eltarix.quitcrack.view.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Logs in on the login screen and shows the communication tab. */
    private static ActivityController<MainActivity> login(Intent intent, String phone) {
        LoginActivity login = typeAndLogin(intent, phone, "123456");
        // Building MainActivity from the intent the login screen started keeps its extras.
        // Clicking rb_communication then shows the conversation list.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started(login, MainActivity.class)).setup();
        main.get().findViewById(R.id.rb_communication).performClick();
        return main;
    }

    /** The conversation list's row at position, laid out. */
    private static View row(Activity main, int position) {
        // Advances the main looper by 300 ms so that posted list updates and layout have run.
        // findViewByPosition gives null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return ((RecyclerView) main.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A single chat as a friend's profile opens it. */
    private static ActivityController<ChatActivity> chat(Intent intent) {
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    private static Intent single(String userName) {
        // ChatActivity reads these two extras to open a single chat. The same keys are used when
        // chats are opened elsewhere in these tests.
        return new Intent().putExtra("targetId", userName).putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
    }

    /** Types the text into the chat's input and, with send, taps 发送. */
    public static void type(ChatActivity chat, String text, boolean send) {
        ((TextView) chat.findViewById(R.id.et_chat)).setText(text);
        // Without send, the text stays in the input; the first test uses this to leave a draft.
        if (send) {
            chat.findViewById(R.id.btn_send).performClick();
        }
    }

    private static List<String> messages(ChatActivity chat) {
        ListView list = chat.findViewById(R.id.lv_chat);
        List<String> texts = new ArrayList<>();
        // getView with a null convertView inflates a fresh view for each position, so every
        // message is read even if the ListView has not laid it out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            texts.add(text(item, R.id.tv_msg_name) + ":" + text(item, R.id.tv_msg_content));
        }
        return texts;
    }

    @Test
    public void aSendsTwoMessagesToBWhoSeesThemUnreadAndOpensThem() {
        ActivityController<MainActivity> mainA = login(null, "13800000001");
        ActivityController<ChatActivity> chatA = chat(single("13800000002").putExtra("conv_title", "李明"));
        assertEquals("李明", text(chatA.get().getWindow().getDecorView(), R.id.jmui_title));
        type(chatA.get(), "你好", true);
        type(chatA.get(), "在吗", true);
        // Sending empty text adds nothing, so the list still holds exactly two messages.
        type(chatA.get(), "", true);
        assertEquals(Arrays.asList("张华:你好", "张华:在吗"), messages(chatA.get()));
        // Unsent text left in the input when the chat pauses becomes the conversation's draft,
        // shown in the list with the [草稿] prefix.
        type(chatA.get(), "明天见", false);
        chatA.pause();
        View row = row(mainA.get(), 0);
        assertEquals("李明", text(row, R.id.conv_item_name));
        assertEquals("[草稿]明天见", text(row, R.id.msg_item_content));

        mainA.get().Logout();
        // Logout starts the login screen. Logging in through that intent as 13800000002 lets the
        // second account read what the first one sent.
        ActivityController<MainActivity> mainB = login(started(mainA.get(), LoginActivity.class), "13800000002");
        row = row(mainB.get(), 0);
        assertEquals("张华", text(row, R.id.conv_item_name));
        assertEquals("在吗", text(row, R.id.msg_item_content));
        // Both messages are unread: the row's counter shows 2, and the tab label appends the total
        // in parentheses.
        assertEquals("2", text(row, R.id.new_msg_number));
        assertEquals("消息(2)", text(mainB.get().getWindow().getDecorView(), R.id.rb_communication));

        row.performClick();
        ActivityController<ChatActivity> chatB = Robolectric.buildActivity(ChatActivity.class, started(mainB.get(), ChatActivity.class)).setup();
        assertEquals("张华", text(chatB.get().getWindow().getDecorView(), R.id.jmui_title));
        assertEquals(Arrays.asList("张华:你好", "张华:在吗"), messages(chatB.get()));
        // Opening the conversation, pausing the chat, then pausing and resuming the main screen
        // must hide the counter and drop the tab total.
        chatB.pause();
        mainB.pause().resume();
        assertEquals(View.GONE, row(mainB.get(), 0).findViewById(R.id.new_msg_number).getVisibility());
        assertEquals("消息", text(mainB.get().getWindow().getDecorView(), R.id.rb_communication));
    }

    /**
     * Long-pressing a row shows a PopupMenu. Calling its listener with the item at index item runs
     * that action without rendering the menu. In these tests, index 0 pins a row to the top and
     * index 1 deletes it.
     */
    private static void popup(View row, int item) {
        row.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(item));
    }

    @Test
    public void setToTopAndDeleteWorkOnTheList() {
        ActivityController<MainActivity> main = login(null, "13800000001");
        // Each chat is built and paused only to create a conversation: a single chat, group 10001,
        // and a single chat with feedback_Android.
        chat(single("13800000002")).pause();
        chat(new Intent().putExtra("groupId", 10001L)).pause();
        chat(single("feedback_Android")).pause();
        assertEquals("正道帮扶群", text(row(main.get(), 0), R.id.conv_item_name));
        // Pinning row 1 moves the single chat with 13800000002 to position 0.
        popup(row(main.get(), 1), 0);
        assertEquals("李明", text(row(main.get(), 0), R.id.conv_item_name));
        // Deleting the top row twice must empty the list. The empty-list placeholder then shows,
        // and the IM client holds no conversations.
        popup(row(main.get(), 0), 1);
        popup(row(main.get(), 0), 1);
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.tv_null_conversation).getVisibility());
        assertTrue(JMessageClient.getConversationList().isEmpty());
    }
}
