package com.eltarix.quitcrack.view.im.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.fragment.im.DocumentFragment;
import com.eltarix.quitcrack.fragment.im.OtherFragment;
import com.eltarix.quitcrack.fragment.im.VideoFragment;
import com.eltarix.quitcrack.model.im.FileItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SendFileActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Conversation conv;

    @Before
    public void setUp() {
        TestBackend.start();
        TestMediaStore.install();
        JMessageClient.login("13800000001", "123456", null);
        conv = Conversation.createSingleConversation("13800000002", null);
    }

    /** The screen as ChatActivity starts it for the chat with 李明. */
    private SendFileActivity open() {
        Intent intent = new Intent(context, SendFileActivity.class).putExtra("targetId", "13800000002")
                .putExtra("targetAppKey", conv.getTargetAppKey());
        return Robolectric.buildActivity(SendFileActivity.class, intent).setup().get();
    }

    /** The row titled title in the tab of that fragment class, once its scan has filled the list. */
    private static View row(SendFileActivity activity, Class<? extends Fragment> tab, String title) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == tab) {
                RecyclerView list = (RecyclerView) f.getView();
                TestBackend.idleUntil(() -> list.getChildCount() > 0, 5000);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (title.equals(((TextView) row.findViewById(R.id.document_title)).getText().toString())) {
                        return row;
                    }
                }
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void twoFilesPickedFromMediaStoreBecomeFileMessagesAndAVideoPlays() {
        TestMediaStore.seed(context, MediaStore.Files.getContentUri("external"), "康复计划.pdf", "application/pdf", 2048, 1);
        String video = TestMediaStore.seed(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "活动.mp4", "video/mp4", 4096, 1);
        TestMediaStore.seed(context, MediaStore.Files.getContentUri("external"), "资料.zip", "application/zip", 1536, 1);
        SendFileActivity activity = open();

        row(activity, VideoFragment.class, "活动").findViewById(R.id.document_iv).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(video, ((FileItem) play.getSerializableExtra("videoPath")).getFilePath());
        VideoView player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get().findViewById(R.id.video_view);
        assertEquals(video, shadowOf(player).getVideoPath());

        row(activity, DocumentFragment.class, "康复计划.pdf").performClick();
        row(activity, OtherFragment.class, "资料").findViewById(R.id.document_cb).performClick();
        assertEquals("发送(2)", activity.<TextView>findViewById(R.id.send_file_btn).getText().toString());
        assertEquals("3K", activity.<TextView>findViewById(R.id.size_desc).getText().toString());
        activity.findViewById(R.id.send_file_btn).performClick();
        TestBackend.idleUntil(activity::isFinishing, 5000);

        assertEquals(27, shadowOf(activity).getResultCode());
        int[] ids = shadowOf(activity).getResultIntent().getIntArrayExtra("msgIDs");
        assertEquals(2, ids.length);
        assertEquals(ids[1], conv.getLatestMessage().getId());
        assertEquals(ContentType.file, conv.getLatestMessage().getContentType());
        assertTrue(ids[0] > 0 && ids[0] != ids[1]);
    }

    @Test
    public void theSelectionStaysUnderTenMegabytesAndFiveFiles() {
        for (int i = 1; i <= 5; i++) {
            TestMediaStore.seed(context, MediaStore.Files.getContentUri("external"), "记录" + i + ".txt", "text/plain", 1024 * 1024, i);
        }
        TestMediaStore.seed(context, MediaStore.Files.getContentUri("external"), "大文件.pdf", "application/pdf", 6L * 1024 * 1024, 0);
        SendFileActivity activity = open();
        for (int i = 1; i <= 5; i++) {
            row(activity, DocumentFragment.class, "记录" + i + ".txt").performClick();
        }
        row(activity, DocumentFragment.class, "大文件.pdf").performClick();
        assertEquals("最多只能选择5个文件", ShadowToast.getTextOfLatestToast());

        row(activity, DocumentFragment.class, "记录1.txt").performClick();
        row(activity, DocumentFragment.class, "大文件.pdf").performClick();
        assertEquals("发送文件的总大小不能超过10M", ShadowToast.getTextOfLatestToast());
        assertEquals("发送(4)", activity.<TextView>findViewById(R.id.send_file_btn).getText().toString());
        assertEquals("4M", activity.<TextView>findViewById(R.id.size_desc).getText().toString());
    }
}
