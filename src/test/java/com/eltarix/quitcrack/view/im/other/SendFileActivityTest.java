/*
 * Exercises sending files and a location from a single chat under Robolectric, with TestBackend as
 * the messaging service, TestMediaStore as the media provider and a fixed last known network
 * location. Files are seeded into the media store, the chat's function grid opens a screen by its
 * label, the tabs of SendFileActivity are searched row by row, and back() hands each finished
 * screen's result to the chat. A second login then reads the received messages from the other
 * side. One test drives the video adapter and thumbnail loader directly, without a send screen.
 */
package com.eltarix.quitcrack.view.im.other;

import static com.eltarix.quitcrack.view.LoginActivityTest.next;
import static com.eltarix.quitcrack.view.LoginActivityTest.started;
import static com.eltarix.quitcrack.view.LoginActivityTest.typeAndLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.adapter.im.NativeImageLoader;
import com.eltarix.quitcrack.adapter.im.SendFileCommonAdapter;
import com.eltarix.quitcrack.fragment.im.DocumentFragment;
import com.eltarix.quitcrack.fragment.im.OtherFragment;
import com.eltarix.quitcrack.fragment.im.VideoFragment;
import com.eltarix.quitcrack.model.im.FileItem;
import com.eltarix.quitcrack.model.im.FileType;
import com.eltarix.quitcrack.util.im.VideoThumbnailLoader;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.im.ChatActivity;
import com.eltarix.quitcrack.view.im.map.MapPickerActivity;
import com.eltarix.quitcrack.view.im.map.MapPickerReceiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * The 1000dp-tall screen gives lists room to lay out more rows as children, and row() only ever
 * searches children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SendFileActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // TestMediaStore must be installed before any seed call, because seeding inserts through
        // the content resolver.
        TestBackend.start();
        TestMediaStore.install();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(25.0489);
        here.setLongitude(102.7064);
        // The fix carries the current time, so it holds a fresh timestamp rather than zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    private static void login(String phone) {
        // started only checks that MainActivity was launched; that activity is never built.
        started(typeAndLogin(null, phone, "123456"), MainActivity.class);
    }

    /** The single chat with userName, as a friend's profile opens it. */
    private static ChatActivity chat(String userName) {
        Intent intent = new Intent().putExtra("targetId", userName).putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** Taps the chat's function item and opens the screen it starts. */
    private static <T extends Activity> T open(ChatActivity chat, String item, Class<T> type) {
        GridView apps = chat.findViewById(R.id.gv_apps);
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            // Each cell is inflated fresh from the adapter rather than taken from the laid-out
            // grid, and every cell whose tv_name equals item is clicked.
            View view = apps.getAdapter().getView(i, null, apps);
            if (item.equals(((TextView) view.findViewById(R.id.tv_name)).getText().toString())) {
                view.performClick();
            }
        }
        return next(chat, type);
    }

    /** Waits for the screen to close and hands its result to the chat. */
    private static void back(ChatActivity chat, Activity screen, int resultCode) {
        TestBackend.idleUntil(screen::isFinishing, 5000);
        // Asserts the code the screen finished with, then delivers the result against the intent
        // the screen was built with.
        assertEquals(resultCode, shadowOf(screen).getResultCode());
        shadowOf(chat).receiveResult(screen.getIntent(), resultCode, shadowOf(screen).getResultIntent());
    }

    /** The row titled title in the tab of that fragment class, once its scan has filled the list. */
    private static View row(SendFileActivity activity, Class<? extends Fragment> tab, String title) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment of exactly this class matches, not a subclass, and its root view is
            // taken as the list. Only laid-out children are searched, so a row that was never laid
            // out is not found and the AssertionError below is thrown.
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

    /** The texts of the chat's messages, sorted (files are sent in no set order). */
    private static String[] messages(ListView list) {
        // A view is built from the adapter for every position, so messages outside the visible
        // rows are read too; sorting removes any dependence on send order.
        String[] texts = new String[list.getAdapter().getCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_msg_content)).getText().toString();
        }
        Arrays.sort(texts);
        return texts;
    }

    @Test
    public void aFriendGetsTwoFilesAndALocationAndOpensTheLocation() {
        // The media store title is the name without its extension, so the video and other tabs are
        // matched as 活动 and 资料, while the documents tab is matched by the full name 康复计划.pdf.
        TestMediaStore.seed(context, MediaStore.Files.getContentUri("external"), "康复计划.pdf", "application/pdf", 2048, 1);
        String video = TestMediaStore.seed(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "活动.mp4", "video/mp4", 4096, 1);
        TestMediaStore.seed(context, MediaStore.Files.getContentUri("external"), "资料.zip", "application/zip", 1536, 1);
        login("13800000001");
        ChatActivity chat = chat("13800000002");

        SendFileActivity files = open(chat, "文件", SendFileActivity.class);
        // Tapping a video's icon starts PlayVideoActivity with the FileItem under videoPath
        // instead of selecting it; that intent then builds the player, whose VideoView gets the
        // seeded path.
        row(files, VideoFragment.class, "活动").findViewById(R.id.document_iv).performClick();
        Intent play = shadowOf(files).getNextStartedActivity();
        assertEquals(video, ((FileItem) play.getSerializableExtra("videoPath")).getFilePath());
        VideoView player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get().findViewById(R.id.video_view);
        assertEquals(video, shadowOf(player).getVideoPath());
        // The pdf is selected by tapping its row and the zip by its checkbox.
        row(files, DocumentFragment.class, "康复计划.pdf").performClick();
        row(files, OtherFragment.class, "资料").findViewById(R.id.document_cb).performClick();
        assertEquals("发送(2)", files.<TextView>findViewById(R.id.send_file_btn).getText().toString());
        // 2048 + 1536 = 3584 bytes, 3.5K, shows as 3K; the video was only played, so two files
        // count.
        assertEquals("3K", files.<TextView>findViewById(R.id.size_desc).getText().toString());
        files.findViewById(R.id.send_file_btn).performClick();
        // The file screen finishes with result code 27.
        back(chat, files, 27);

        MapPickerActivity picker = open(chat, "位置", MapPickerActivity.class);
        RecyclerView places = picker.findViewById(R.id.recycler_view);
        // Waits until the place list has more than one row; row 1 is the place tapped below.
        TestBackend.idleUntil(() -> places.getChildCount() > 1, 5000);
        View place = places.getChildAt(1);
        assertEquals("云南大学(东陆校区)", ((TextView) place.findViewById(R.id.title)).getText().toString());
        place.performClick();
        // Ten places are listed at first, and scrolling to the last one loads more, up to 12.
        assertEquals(10, places.getAdapter().getItemCount());
        places.scrollToPosition(9);
        TestBackend.idleUntil(() -> places.getAdapter().getItemCount() == 12, 5000);
        picker.findViewById(R.id.right_text).performClick();
        back(chat, picker, 25);
        // The result carries a non-empty file at path and the tapped place's latitude 25.0571, not
        // the 25.0489 of the fix set in setUp.
        assertTrue(new File(shadowOf(picker).getResultIntent().getStringExtra("path")).length() > 0);
        assertEquals(25.0571, shadowOf(picker).getResultIntent().getDoubleExtra("latitude", 0), 1e-9);

        // On the friend's side the chat holds the location and both files, but not the video,
        // which was never selected.
        login("13800000002");
        ChatActivity chatB = chat("13800000001");
        ListView list = chatB.findViewById(R.id.lv_chat);
        assertEquals(Arrays.asList("[位置]云南省昆明市五华区翠湖北路2号", "[文件]康复计划.pdf", "[文件]资料.zip"),
                Arrays.asList(messages(list)));
        // Adapter position 2 is the third message in send order, the location sent after the
        // files; the sorted copy from messages() does not change adapter order.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 0);
        Intent open = shadowOf(chatB).getNextStartedActivity();
        ViewGroup map = Robolectric.buildActivity(MapPickerReceiveActivity.class, open).setup().get().findViewById(R.id.map_view);
        // The receiving map's last child is the label with the address.
        assertEquals("好友位置：\n云南省昆明市五华区翠湖北路2号", ((TextView) map.getChildAt(map.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void aPickerWithoutPlacesSendsNothingAndOneReopenedWithoutAFixStillListsThem() {
        login("13800000001");
        chat("13800000002");
        Intent intent = new Intent().putExtra("targetId", "13800000002").putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
        // A picker built while the fix is set lists its places; the fix is then cleared and the
        // picker recreated, and the recreated one must still list more than one row.
        ActivityController<MapPickerActivity> picker = Robolectric.buildActivity(MapPickerActivity.class, intent).setup();
        TestBackend.idleUntil(() -> ((RecyclerView) picker.get().findViewById(R.id.recycler_view)).getChildCount() > 1, 5000);
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        picker.recreate();
        TestBackend.idleUntil(() -> ((RecyclerView) picker.get().findViewById(R.id.recycler_view)).getChildCount() > 1, 5000);

        // A fresh picker built with no known location is confirmed at once. After the looper runs
        // it shows the toast 定位失败，无法发送位置 and does not finish.
        MapPickerActivity lost = Robolectric.buildActivity(MapPickerActivity.class, intent).setup().get();
        lost.findViewById(R.id.right_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("定位失败，无法发送位置", ShadowToast.getTextOfLatestToast());
        assertFalse(lost.isFinishing());
    }

    @Test
    public void theSelectionStaysUnderTenMegabytesAndFiveFiles() throws IOException {
        for (int i = 1; i <= 5; i++) {
            // Five files with a size column of 1 MB each (the files on disk hold 64 bytes) and
            // modified times 1 to 5, plus a 6 MB pdf.
            TestMediaStore.seed(context, MediaStore.Files.getContentUri("external"), "记录" + i + ".txt", "text/plain", 1024 * 1024, i);
        }
        TestMediaStore.seed(context, MediaStore.Files.getContentUri("external"), "大文件.pdf", "application/pdf", 6L * 1024 * 1024, 0);
        login("13800000001");
        SendFileActivity activity = open(chat("13800000002"), "文件", SendFileActivity.class);
        for (int i = 1; i <= 5; i++) {
            row(activity, DocumentFragment.class, "记录" + i + ".txt").performClick();
        }
        row(activity, DocumentFragment.class, "大文件.pdf").performClick();
        // Picking a sixth file is refused with the five-file limit toast.
        assertEquals("最多只能选择5个文件", ShadowToast.getTextOfLatestToast());

        // Deselecting 记录1 leaves four files, 4 MB. Adding the 6 MB pdf would make exactly 10 MB
        // and is refused, so the total must stay below 10 MB, and the count and size stay at 4.
        row(activity, DocumentFragment.class, "记录1.txt").performClick();
        row(activity, DocumentFragment.class, "大文件.pdf").performClick();
        assertEquals("发送文件的总大小不能超过10M", ShadowToast.getTextOfLatestToast());
        assertEquals("发送(4)", activity.<TextView>findViewById(R.id.send_file_btn).getText().toString());
        assertEquals("4M", activity.<TextView>findViewById(R.id.size_desc).getText().toString());

        // 记录2 grew past the service's limit and 记录5, sent last, is gone: the screen still closes.
        try (RandomAccessFile grown = new RandomAccessFile(new File(context.getCacheDir(), "记录2.txt"), "rw")) {
            // setLength extends the 64-byte file on disk to 11 MB, while its media store size
            // stays 1 MB.
            grown.setLength(11L * 1024 * 1024);
        }
        assertTrue(new File(context.getCacheDir(), "记录5.txt").delete());
        activity.findViewById(R.id.send_file_btn).performClick();
        TestBackend.idleUntil(activity::isFinishing, 5000);
        // The same code 27 as a normal send.
        assertEquals(27, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRowRecycledForACachedVideoKeepsThatVideosThumbnail() throws Exception {
        // A bare Activity supplies the context for the list and the image view.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        String first = TestMediaStore.seed(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "活动.mp4", "video/mp4", 4096, 2);
        String second = TestMediaStore.seed(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "讲座.mp4", "video/mp4", 4096, 1);
        // An 8x8 JPEG for the first video is written to the cache dir, named from its title and
        // the hash of its path.
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "活动_" + first.hashCode() + ".jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        Bitmap cached = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The second video's thumbnail goes into the memory cache under its path.
        NativeImageLoader.getInstance().addBitmapToMemoryCache(second, cached);
        SendFileCommonAdapter adapter = new SendFileCommonAdapter(FileType.video, null, R.mipmap.jmui_video);
        adapter.setNewData(Arrays.asList(new FileItem(first, "活动", "4096", "2"), new FileItem(second, "讲座", "4096", "1")));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        // One holder is bound to position 0 and then rebound to position 1, as when a row is
        // recycled.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        boolean[] loaded = {false};
        // Loading the first video's thumbnail and waiting for its callback lets that load finish;
        // the recycled holder must still show the very bitmap cached for the second video.
        VideoThumbnailLoader.getIns().display("活动", first, new ImageView(screen), 8, 8, (path, view, bitmap) -> loaded[0] = true);
        TestBackend.idleUntil(() -> loaded[0], 5000);
        assertSame(cached, ((BitmapDrawable) holder.<ImageView>getView(R.id.document_iv).getDrawable()).getBitmap());
    }
}
