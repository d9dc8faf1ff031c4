/*
 * Tests of the report screen: the checks on required fields, photo picking, the two confirmation
 * dialogs of a submit, the query-code lookup, and a submit whose photo compression fails. dialog
 * scans the support fragment manager for the last added TDialog and returns its view once one is
 * shown. inquire types a code into the lookup screen, taps 查询 and returns either the toast or the
 * status text, whichever appears. A successful submit shows a confirm dialog and then a dialog
 * holding the query code, which the first test feeds into the lookup.
 */
package com.eltarix.quitcrack.view.me;

import static com.eltarix.quitcrack.view.me.MineTab.click;
import static com.eltarix.quitcrack.view.me.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.view.LoginActivityTest;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.me.Reportinfo.control.loadgetReportinfoActivity;
import com.eltarix.quitcrack.view.me.report_activity.control.ReportActivity;
import com.timmy.tdialog.TDialog;

import io.base.xmvp.view.base.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /** The view of the TDialog shown last, once it shows. */
    private static View dialog(FragmentActivity activity) {
        // A one-element array lets the lambda store the view it finds; each pass keeps the last
        // added TDialog in fragment order.
        View[] shown = new View[1];
        TestBackend.idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                shown[0] = fragment instanceof TDialog && fragment.isAdded() ? fragment.getView() : shown[0];
            }
            return shown[0] != null;
        }, 10000);
        return shown[0];
    }

    private static String inquire(loadgetReportinfoActivity lookup, String code) {
        // Clearing earlier toasts keeps a previous message from being taken as this query's
        // answer.
        ShadowToast.reset();
        ((TextView) lookup.findViewById(R.id.loadgetReportinfoActivity_name)).setText(code);
        click(lookup, "查询");
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                || lookup.findViewById(R.id.loadgetReportinfoActivity_status_layout).isShown(), 10000);
        // A toast means the query was refused, so it wins over the status text.
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : text(lookup, R.id.loadgetReportinfoActivity_status);
    }

    @Test
    public void aReportNeedsNameAndContentAndItsQueryCodeShowsWaiting() throws Exception {
        MainActivity main = MineTab.login("13800000001", "123456");
        ReportActivity report = MineTab.open(main, R.id.tv_report, ReportActivity.class);
        ((TextView) report.findViewById(R.id.reportActivity_name)).setText("某某");
        // With content still empty the submit shows a toast and adds no dialog fragment.
        click(report, "提交举报");
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertTrue(report.getSupportFragmentManager().getFragments().isEmpty());
        ((TextView) report.findViewById(R.id.reportActivity_reportInfo)).setText("在小区内疑似吸毒");

        // The picked photo has to exist as a real file because the submit later compresses it.
        File photo = new File(Constant.DCIM, "p1.png");
        photo.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/backend/626img/help/visit1.png")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Camera permission is granted before tapping the first tile of the photo layout, which
        // then starts an activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BGASortableNinePhotoLayout photos = report.findViewById(R.id.ReportActivity_photos);
        photos.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        // The result returns the file's path under EXTRA_SELECTED, and the layout's data then
        // lists that one path.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_SELECTED", new ArrayList<>(Arrays.asList(photo.getPath()))));
        assertEquals(Arrays.asList(photo.getPath()), photos.getData());

        click(report, "提交举报");
        // Confirming the first dialog starts the upload; the wait below ends when it has been
        // replaced by a single dialog whose title asks to keep the query code.
        dialog(report).findViewById(R.id.tv_confirm).performClick();
        TestBackend.idleUntil(() -> report.getSupportFragmentManager().getFragments().size() == 1
                && "请保留查询码以便查询举报进度".equals(((TextView) dialog(report).findViewById(R.id.tv_title)).getText()), 10000);
        String code = ((TextView) dialog(report).findViewById(R.id.tv_upgrade_content)).getText().toString();
        dialog(report).findViewById(R.id.tv_confirm).performClick();
        // Confirming the query-code dialog finishes the report screen, yet it can still start the
        // lookup screen.
        assertTrue(report.isFinishing());

        click(report, "举报进度查询");
        loadgetReportinfoActivity lookup = LoginActivityTest.next(report, loadgetReportinfoActivity.class);
        // A new report reads as awaiting acceptance and has no opinion, so the opinion layout
        // stays invisible.
        assertEquals("待受理", inquire(lookup, code));
        assertEquals(View.INVISIBLE, lookup.findViewById(R.id.loadgetReportinfoActivity_opinion_layout).getVisibility());
    }

    @Test
    public void aPhotoThatCannotBeCompressedEndsTheSubmitWithANotice() throws Exception {
        ReportActivity report = MineTab.open(MineTab.login("13800000001", "123456"), R.id.tv_report, ReportActivity.class);
        ((TextView) report.findViewById(R.id.reportActivity_name)).setText("某某");
        ((TextView) report.findViewById(R.id.reportActivity_reportInfo)).setText("在小区内疑似吸毒");
        // 400×400 random ARGB pixels make a large PNG, and seed 1 gives the same image on each
        // run.
        Bitmap noise = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int i = 0; i < 400 * 400; i++) {
            noise.setPixel(i % 400, i / 400, random.nextInt());
        }
        File photo = new File(Constant.DCIM, "big.png");
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // createNewFile returns true only if no such file existed, so the plain file now takes the
        // cache directory's name that compression would use.
        assertTrue(new File(report.getCacheDir(), "luban_disk_cache").createNewFile());//压缩结果无处可存
        ((BGASortableNinePhotoLayout) report.findViewById(R.id.ReportActivity_photos)).addMoreData(new ArrayList<>(Arrays.asList(photo.getPath())));
        click(report, "提交举报");
        // Reset after the first tap, so only a toast that follows the confirm is counted.
        ShadowToast.reset();
        dialog(report).findViewById(R.id.tv_confirm).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("举报内容添加失败", ShadowToast.getTextOfLatestToast());
        // After the failure no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnknownCodeIsRefusedAndAnAcceptedReportShowsItsOpinion() {
        MainActivity main = MineTab.login("13800000002", "123456");
        ReportActivity report = MineTab.open(main, R.id.tv_report, ReportActivity.class);
        click(report, "举报进度查询");
        loadgetReportinfoActivity lookup = LoginActivityTest.next(report, loadgetReportinfoActivity.class);
        // An unknown code is refused with a toast and the status layout stays invisible.
        assertEquals("查询失败，未有此条查询码!", inquire(lookup, "1"));
        assertEquals(View.INVISIBLE, lookup.findViewById(R.id.loadgetReportinfoActivity_status_layout).getVisibility());
        // Code 100001 belongs to an accepted report, whose handling opinion is shown.
        assertEquals("已受理", inquire(lookup, "100001"));
        assertEquals("已转交社区民警核实处理", text(lookup, R.id.loadgetReportinfoActivity_opinion));
        assertTrue(lookup.findViewById(R.id.loadgetReportinfoActivity_opinion_layout).isShown());
    }
}
