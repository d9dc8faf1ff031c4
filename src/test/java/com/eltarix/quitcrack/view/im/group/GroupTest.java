package com.eltarix.quitcrack.view.im.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.view.im.ChatDetailActivity;

import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    private static final long GROUP = 10001;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private static void login(String user) {
        JMessageClient.logout();
        JMessageClient.login(user, "123456", null);
        Conversation.createGroupConversation(GROUP);
    }

    private static ChatDetailActivity details() {
        return Robolectric.buildActivity(ChatDetailActivity.class, new Intent().putExtra("groupId", GROUP)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the screen that from started for a result, lets act work in it, and hands its result back to from. */
    private static <T extends Activity> void answer(Activity from, Class<T> type, Consumer<T> act) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        act.accept(screen);
        TestBackend.idleUntil(screen::isFinishing, 5000);
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static GroupInfo group() {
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

    private static String groupList() {
        GroupActivity list = Robolectric.buildActivity(GroupActivity.class).setup().get();
        RecyclerView view = list.findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> view.getAdapter().getItemCount() == 2, 5000);
        view.measure(0, 0);
        view.layout(0, 0, 480, 800);
        return ((TextView) view.getChildAt(0)).getText() + " " + ((TextView) view.getChildAt(1)).getText();
    }

    @Test
    public void theOwnerRenamesTheGroupAndCutsATooLongDescriptionAndOtherMembersSeeIt() {
        login("13800000001");
        assertEquals("正道帮扶群(4) 康复交流群(3)", groupList());
        ChatDetailActivity details = details();
        assertEquals("正道帮扶群", text(details, R.id.chat_detail_group_name));
        assertEquals("社区帮扶交流", text(details, R.id.chat_detail_group_desc));
        assertEquals("4人", text(details, R.id.chat_detail_group_num));

        details.findViewById(R.id.group_name_ll).performClick();
        answer(details, NickSignActivity.class, nick -> {
            assertEquals("正道帮扶群", text(nick, R.id.ed_sign));
            ((TextView) nick.findViewById(R.id.ed_sign)).setText("正道互助群");
            nick.findViewById(R.id.right_text).performClick();
        });
        TestBackend.idleUntil(() -> "正道互助群".equals(group().getGroupName()), 5000);
        assertEquals("正道互助群", text(details, R.id.chat_detail_group_name));

        details.findViewById(R.id.group_desc_ll).performClick();
        answer(details, NickSignActivity.class, nick -> {
            TextView sign = nick.findViewById(R.id.ed_sign);
            for (int i = 0; i < 100; i++) {
                ((android.widget.EditText) sign).getText().append("康");
            }
            assertEquals("1", text(nick, R.id.tv_count));
            nick.findViewById(R.id.right_text).performClick();
        });
        TestBackend.idleUntil(() -> group().getGroupDescription().length() > 6, 5000);
        String desc = group().getGroupDescription();
        assertEquals(249, desc.getBytes(StandardCharsets.UTF_8).length);
        assertTrue(desc.startsWith("社区帮扶交流康康"));
        assertEquals(desc, text(details, R.id.chat_detail_group_desc));

        details.findViewById(R.id.no_disturb_slip_btn).performClick();
        TestBackend.idleUntil(() -> group().getNoDisturb() == 1, 5000);
        details.findViewById(R.id.clear_rl).performClick();
        details.onBackPressed();
        Intent back = shadowOf(details).getResultIntent();
        assertEquals(15, shadowOf(details).getResultCode());
        assertEquals("正道互助群", back.getStringExtra("conv_title"));
        assertEquals(4, back.getIntExtra("membersCount", 0));
        assertTrue(back.getBooleanExtra("deleteMsg", false));

        login("13800000002");
        assertEquals("正道互助群(4) 康复交流群(3)", groupList());
        details = details();
        assertEquals(desc, text(details, R.id.chat_detail_group_desc));
        assertEquals(0, group().getNoDisturb());
    }

    @Test
    public void anEmptyNameIsRefusedAndOnlyTheOwnerGetsTheDeleteCell() {
        login("13800000002");
        ChatDetailActivity details = details();
        assertEquals(5, ((GridView) details.findViewById(R.id.chat_detail_group_gv)).getAdapter().getCount());
        details.findViewById(R.id.group_name_ll).performClick();
        answer(details, NickSignActivity.class, nick -> {
            ((TextView) nick.findViewById(R.id.ed_sign)).setText("");
            nick.findViewById(R.id.right_text).performClick();
        });
        assertEquals("输入不能是空", ShadowToast.getTextOfLatestToast());
        assertEquals("正道帮扶群", group().getGroupName());

        login("13800000001");
        GridView grid = details().findViewById(R.id.chat_detail_group_gv);
        assertEquals(6, grid.getAdapter().getCount());
    }
}
