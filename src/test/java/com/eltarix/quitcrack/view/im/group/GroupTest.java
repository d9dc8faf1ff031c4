/*
 * Drives the group screens end to end under Robolectric, with TestBackend as the messaging service
 * and setUp starting it before each test. Helpers chain the path a user takes: login reaches the
 * communication tab, groups opens the group list through the popup menu, rows waits for the list
 * and lays it out, chat opens its first row, and details opens the chat's detail screen. A screen
 * opened for a result is run by answer, which builds it, acts in it, waits for it to finish and
 * feeds its result back. group() fetches the group's current server state, so tests can wait for
 * changes to land.
 */
package com.eltarix.quitcrack.view.im.group;

import static com.eltarix.quitcrack.view.LoginActivityTest.next;
import static com.eltarix.quitcrack.view.LoginActivityTest.started;
import static com.eltarix.quitcrack.view.LoginActivityTest.typeAndLogin;
import static com.eltarix.quitcrack.view.me.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.view.LoginActivity;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.im.ChatActivity;
import com.eltarix.quitcrack.view.im.ChatDetailActivity;

import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    /**
     * Id of the group that details() opens directly and that group() fetches; the assertions
     * expect it to be 正道帮扶群, the first row of the owner's list.
     */
    private static final long GROUP = 10001;

    @Before
    public void setUp() {
        // Starts the test backend before each test; the assertions depend on the users and groups
        // it provides.
        TestBackend.start();
    }

    /** Logs in on the login screen and shows the communication tab. */
    private static MainActivity login(Intent loginIntent, String phone) {
        // Logs in with the password 123456 and takes the MainActivity the login screen starts.
        // loginIntent is null for a first login, and after a logout it is the intent the app
        // started for the login screen.
        MainActivity main = next(typeAndLogin(loginIntent, phone, "123456"), MainActivity.class);
        main.findViewById(R.id.rb_communication).performClick();
        return main;
    }

    /** Opens 群组 from the communication tab's menu. */
    private static GroupActivity groups(MainActivity main) {
        main.findViewById(R.id.tv_menu).performClick();
        // The popup is never tapped on screen: the latest menu is taken from its shadow and the
        // group-list item is passed straight to its click listener.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_group_list));
        return next(main, GroupActivity.class);
    }

    /** The group list's rows, laid out. */
    private static String rows(GroupActivity groups) {
        RecyclerView view = groups.findViewById(R.id.recycler_view);
        // Waits until the adapter holds two groups, then lays the list out at 480x800 so its first
        // two rows exist as children; without layout, getChildAt returns null. The row texts are
        // joined with a space, e.g. "正道帮扶群(4) 康复交流群(3)", each a name followed by its member count.
        TestBackend.idleUntil(() -> view.getAdapter().getItemCount() == 2, 5000);
        view.measure(0, 0);
        view.layout(0, 0, 480, 800);
        return ((TextView) view.getChildAt(0)).getText() + " " + ((TextView) view.getChildAt(1)).getText();
    }

    /** Opens the first group's chat from the list. */
    private static ChatActivity chat(GroupActivity groups) {
        ((RecyclerView) groups.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The first child clicked above exists only after the list has been laid out, which is why
        // callers run rows or laidOut first.
        return next(groups, ChatActivity.class);
    }

    /** The details that the chat's title button opens for a result. */
    private static ChatDetailActivity details(ChatActivity chat) {
        chat.findViewById(R.id.jmui_right_btn).performClick();
        return next(chat, ChatDetailActivity.class);
    }

    private static ChatDetailActivity details() {
        // The conversation for GROUP is created before the detail screen is built straight from an
        // intent that carries only groupId, with no chat in between; the caller must already be
        // logged in through JMessageClient.
        Conversation.createGroupConversation(GROUP);
        return Robolectric.buildActivity(ChatDetailActivity.class, new Intent().putExtra("groupId", GROUP)).setup().get();
    }

    /** Runs the screen that from started for a result, lets act work in it, and hands its result back to from. */
    private static <T extends Activity> void answer(Activity from, Class<T> type, Consumer<T> act) {
        // The same intent is used to build the screen and, later, to match the result to the
        // request that from made.
        Intent intent = started(from, type);
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        act.accept(screen);
        // The result is read only once the screen is finishing, after the act has set its result
        // code and intent.
        TestBackend.idleUntil(screen::isFinishing, 5000);
        shadowOf(from).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static GroupInfo group() {
        // A one-element array lets the callback hand the group out, and idleUntil waits until it
        // arrives. Each call queries the client again, so callers can poll it until a change
        // shows.
        GroupInfo[] info = new GroupInfo[1];
        JMessageClient.getGroupInfo(GROUP, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int code, String desc, GroupInfo groupInfo) {
                info[0] = groupInfo;
            }
        });
        TestBackend.idleUntil(() -> info[0] != null, 5000);
        return info[0];
    }

    @Test
    public void theOwnerRenamesTheGroupAndCutsATooLongDescriptionAndOtherMembersSeeIt() {
        MainActivity main = login(null, "13800000001");
        GroupActivity groups = groups(main);
        // Two groups, each shown with its member count in parentheses.
        assertEquals("正道帮扶群(4) 康复交流群(3)", rows(groups));
        ChatActivity chat = chat(groups);
        ChatDetailActivity details = details(chat);
        assertEquals("正道帮扶群", text(details, R.id.chat_detail_group_name));
        assertEquals("社区帮扶交流", text(details, R.id.chat_detail_group_desc));
        assertEquals("4人", text(details, R.id.chat_detail_group_num));

        // The name is edited in NickSignActivity, which opens prefilled with the current name; its
        // right_text button saves.
        details.findViewById(R.id.group_name_ll).performClick();
        answer(details, NickSignActivity.class, nick -> {
            assertEquals("正道帮扶群", text(nick, R.id.ed_sign));
            ((TextView) nick.findViewById(R.id.ed_sign)).setText("正道互助群");
            nick.findViewById(R.id.right_text).performClick();
        });
        // The server is polled until the rename lands, and only then is the detail screen's label
        // checked.
        TestBackend.idleUntil(() -> "正道互助群".equals(group().getGroupName()), 5000);
        assertEquals("正道互助群", text(details, R.id.chat_detail_group_name));

        details.findViewById(R.id.group_desc_ll).performClick();
        answer(details, NickSignActivity.class, nick -> {
            EditText sign = nick.findViewById(R.id.ed_sign);
            // Appends 100 characters to the prefilled six-character description 社区帮扶交流.
            for (int i = 0; i < 100; i++) {
                sign.getText().append("康");
            }
            assertEquals("1", text(nick, R.id.tv_count));
            nick.findViewById(R.id.right_text).performClick();
        });
        // A description longer than the original six characters means the save has reached the
        // server.
        TestBackend.idleUntil(() -> group().getGroupDescription().length() > 6, 5000);
        String desc = group().getGroupDescription();
        // Each of these characters takes three bytes in UTF-8, so 249 bytes are 83 characters: the
        // six original ones followed by 77 of the 100 appended.
        assertEquals(249, desc.getBytes(StandardCharsets.UTF_8).length);
        assertTrue(desc.startsWith("社区帮扶交流康康"));
        assertEquals(desc, text(details, R.id.chat_detail_group_desc));

        // Turns no-disturb on for this user and waits for the server. Tapping clear_rl is what
        // makes deleteMsg true in the result read below.
        details.findViewById(R.id.no_disturb_slip_btn).performClick();
        TestBackend.idleUntil(() -> group().getNoDisturb() == 1, 5000);
        details.findViewById(R.id.clear_rl).performClick();
        // Going back sets the result; membersCount and deleteMsg are read from it before it is
        // handed to the chat, whose title then shows the new name.
        details.onBackPressed();
        Intent back = shadowOf(details).getResultIntent();
        assertEquals(4, back.getIntExtra("membersCount", 0));
        assertTrue(back.getBooleanExtra("deleteMsg", false));
        // details.getIntent() is the intent the chat started the details with, so the chat matches
        // the result to that request.
        shadowOf(chat).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), back);
        assertEquals("正道互助群", text(chat, R.id.jmui_title));
        assertEquals("正道互助群(4) 康复交流群(3)", rows(groups(main)));

        // Logs in as a second member through the login screen that the logout started. That member
        // sees the new name and the cut description, but no-disturb reads 0 for them, so that
        // setting belongs only to the user who set it.
        main.Logout();
        main = login(started(main, LoginActivity.class), "13800000002");
        assertEquals("正道互助群(4) 康复交流群(3)", rows(groups = groups(main)));
        assertEquals(desc, text(details(chat(groups)), R.id.chat_detail_group_desc));
        assertEquals(0, group().getNoDisturb());
    }

    @Test
    public void anEmptyNameIsRefusedAndOnlyTheOwnerGetsTheDeleteCell() {
        // Logs in directly through the client, without the login screen, as a member who is not
        // the owner.
        JMessageClient.login("13800000002", "123456", null);
        ChatDetailActivity details = details();
        // Four member cells plus the add cell give 5 for this member; the owner gets a sixth, the
        // delete cell at index 5.
        assertEquals(5, ((GridView) details.findViewById(R.id.chat_detail_group_gv)).getAdapter().getCount());
        details.findViewById(R.id.group_name_ll).performClick();
        // Saving an empty name shows the toast 输入不能是空, and the stored name stays unchanged.
        answer(details, NickSignActivity.class, nick -> {
            ((TextView) nick.findViewById(R.id.ed_sign)).setText("");
            nick.findViewById(R.id.right_text).performClick();
        });
        assertEquals("输入不能是空", ShadowToast.getTextOfLatestToast());
        assertEquals("正道帮扶群", group().getGroupName());

        JMessageClient.logout();
        // After switching to the owner, a freshly built detail screen shows the grid with the
        // extra cell.
        JMessageClient.login("13800000001", "123456", null);
        GridView grid = details().findViewById(R.id.chat_detail_group_gv);
        assertEquals(6, grid.getAdapter().getCount());
    }

    /** A list, laid out so that its rows exist. */
    private static RecyclerView laidOut(Activity screen, int id) {
        // Lays the list out again on every call, so rows rebuilt after a change, such as a search,
        // exist as children.
        RecyclerView list = screen.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String tapMember(GroupGridViewActivity all, int position) {
        ((GridView) all.findViewById(R.id.group_grid_view)).performItemClick(null, position, position);
        // Clicks with a null view and the position as id, then reads back the started intent as
        // its short class name and targetId, e.g. ".view.im.friend.FriendInfoActivity
        // 13900000001".
        Intent intent = shadowOf(all).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("targetId");
    }

    @Test
    public void theOwnerRemovesAMemberAndAddsHimBack() {
        GroupActivity groups = groups(login(null, "13800000001"));
        // Called only for its wait and layout, so that chat() finds a first row to click.
        rows(groups);
        ChatDetailActivity details = details(chat(groups));
        GridView grid = details.findViewById(R.id.chat_detail_group_gv);
        // With four members, index 5 is the owner's delete cell (members 0 to 3, then the add cell
        // at 4).
        grid.performItemClick(null, 5, 5);
        answer(details, GroupMembersDelActivity.class, del -> {
            RecyclerView members = laidOut(del, R.id.members_view);
            // The removal list shows three rows.
            assertEquals(3, members.getChildCount());
            members.getChildAt(0).findViewById(R.id.selected_cb).performClick();
            assertEquals("(1)", text(del, R.id.selected_num));
            ((GridView) del.findViewById(R.id.grid_view)).performItemClick(null, 0, 0); // tapped off the selection
            // The counter is read after the main looper has run; with nothing selected it is empty
            // rather than "(0)".
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", text(del, R.id.selected_num));
            // The list is laid out again before its first checkbox is looked up, so the row found
            // is the current one.
            laidOut(del, R.id.members_view).getChildAt(0).findViewById(R.id.selected_cb).performClick();
            assertEquals("(1)", text(del, R.id.selected_num));
            ((TextView) del.findViewById(R.id.search_et)).setText("李");
            laidOut(del, R.id.members_view);
            shadowOf(Looper.getMainLooper()).idle();
            // After the search for 李 and a fresh layout, the grid holds one cell.
            assertEquals(1, ((GridView) del.findViewById(R.id.grid_view)).getAdapter().getCount());
            del.findViewById(R.id.right_text).performClick();
            // Confirming opens a dialog, and its commit button carries out the removal.
            ShadowDialog.getLatestDialog().findViewById(R.id.jmui_commit_btn).performClick();
        });
        // Back on the details screen the count reads 3人, and the server's group has three members.
        assertEquals("3人", text(details, R.id.chat_detail_group_num));
        assertEquals(3, group().getGroupMembers().size());

        // With three members left, the add cell has moved to index 3.
        grid.performItemClick(null, 3, 3);
        answer(details, SelectFriendActivity.class, select -> {
            // Waits for the friend picker to list its single friend, 李明, the member just removed,
            // who is then checked and saved.
            TestBackend.idleUntil(() -> laidOut(select, R.id.recycler_view).getAdapter().getItemCount() == 1, 5000);
            RecyclerView friends = laidOut(select, R.id.recycler_view);
            assertEquals("李明", ((TextView) friends.getChildAt(0).findViewById(R.id.friendname)).getText().toString());
            friends.getChildAt(0).findViewById(R.id.selected_cb).performClick();
            select.findViewById(R.id.right_text).performClick();
        });
        // The count returns to 4人 once the member is added back.
        TestBackend.idleUntil(() -> "4人".equals(text(details, R.id.chat_detail_group_num)), 5000);
    }

    @Test
    public void aGroupTooLargeForTheGridListsAllMembersWithSearch() {
        // This user has three groups; the third row opens one large enough that the detail screen
        // shows tv_moreGroup.
        GroupActivity groups = groups(login(null, "13800000003"));
        RecyclerView list = groups.findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000);
        laidOut(groups, R.id.recycler_view).getChildAt(2).performClick();
        ChatDetailActivity details = details(next(groups, ChatActivity.class));
        View more = details.findViewById(R.id.tv_moreGroup);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        GroupGridViewActivity all = next(details, GroupGridViewActivity.class);
        // The full member grid has 16 cells, and searching 赵 narrows the search list to one
        // member.
        assertEquals(16, ((GridView) all.findViewById(R.id.group_grid_view)).getAdapter().getCount());
        ((TextView) all.findViewById(R.id.search_text)).setText("赵");
        assertEquals(1, ((RecyclerView) all.findViewById(R.id.group_search_view)).getAdapter().getItemCount());
        // Position 1, a member who is not a friend, opens GroupNotFriendActivity, while position
        // 2, a friend, opens FriendInfoActivity; both pass the member's id as targetId.
        assertEquals(".view.im.group.GroupNotFriendActivity 13800000004", tapMember(all, 1));
        assertEquals(".view.im.friend.FriendInfoActivity 13900000001", tapMember(all, 2));
    }
}
