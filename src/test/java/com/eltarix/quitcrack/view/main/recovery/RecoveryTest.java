/*
 * Tests of the recovery-process screens reached from the mine tab: the overview of the newest
 * records, the assessment, the paged urine-test list with refresh, agreement details with their
 * images, and the leave and place-change forms. overview logs in and waits until the overview's
 * content is shown, list waits for an exact adapter count and row waits for a bound view holder.
 * The add forms are started for result by a list screen, so form must run before submitted, which
 * hands the form's result back to that list so it reloads with the new record. Records added to
 * the backend through TestBackend.kept are removed in finally.
 */
package com.eltarix.quitcrack.view.main.recovery;

import static com.eltarix.quitcrack.view.LoginActivityTest.next;
import static com.eltarix.quitcrack.view.LoginActivityTest.started;
import static com.eltarix.quitcrack.view.me.MineTab.open;
import static com.eltarix.quitcrack.view.me.MineTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.view.LoginActivity;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.main.recovery.adapter.RecoveryShowAllAdapter;
import com.eltarix.quitcrack.view.me.MineTab;
import com.google.gson.JsonObject;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
    /** Logs in as 张华 and opens the recovery overview from the mine tab. */
    private static RecoveryProcessActivity overview() {
        // Uses the account whose name the assessment screen shows as 张华.
        return overview(MineTab.login("13800000001", "123456"));
    }

    private static RecoveryProcessActivity overview(MainActivity main) {
        RecoveryProcessActivity overview = open(main, R.id.tv_recovery_process, RecoveryProcessActivity.class);
        // The overview counts as loaded only once its content view is shown, which happens after
        // the records arrive.
        TestBackend.idleUntil(() -> overview.findViewById(R.id.content).isShown(), 10000);
        return overview;
    }

    private static RecyclerView list(Activity activity, int size) {
        RecyclerView list = ((PullLoadMoreRecyclerView) activity.findViewById(R.id.pullloadmorerecyclerview)).getRecyclerView();
        // Waits for an exact size rather than any rows, so a test also waits for a next page or a
        // refresh to finish, e.g. 12 after a second page of urine tests.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == size, 10000);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // The holder may not be bound until after a layout pass, so the read waits up to 5 s for
        // it.
        TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsTheNewestRecordsAndTheAssessmentTheNewestOpinionsOfWhoeverIsLoggedIn() {
        MainActivity main = MineTab.login("13800000001", "123456");
        RecoveryProcessActivity overview = overview(main);
        assertEquals("社区戒毒", text(overview, R.id.title));
        assertEquals("协议签订时间：2024-01-01", text(overview, R.id.tv_protocol_record_time));
        assertEquals("最新尿检时间：2025-05-05", text(overview, R.id.tv_urinalysis_record_start));
        assertEquals("上次尿检时间：2025-04-05", text(overview, R.id.tv_urinalysis_record_end));
        assertEquals("最新请假时间：2025-02-01", text(overview, R.id.tv_leave_record_time));

        AssessmentActivity assessment = open(overview, R.id.comprehensive_assessment, AssessmentActivity.class);
        TestBackend.idleUntil(() -> text(assessment, R.id.assess_opinion).length() > 0, 10000);
        assertEquals("表现良好，尿检均为阴性", text(assessment, R.id.assess_opinion));
        assertEquals("2025-01-06", text(assessment, R.id.assess_start_time));
        assertEquals("张华", text(assessment, R.id.names));

        // After logout the same flow with another account must show that account's newest urine
        // test (2025-05-06 rather than 2025-05-05), so the overview does not keep the earlier
        // user's data.
        main.Logout();
        started(main, LoginActivity.class);
        RecoveryProcessActivity other = overview(MineTab.login("13800000002", "123456"));
        assertEquals("最新尿检时间：2025-05-06", text(other, R.id.tv_urinalysis_record_start));
    }

    @Test
    @Config(qualifiers = "h320dp")
    public void urineTestsLoadTenAPageAndRefreshStartsAgainFromTheNewest() throws Exception {
        RecoveryShowAllActivity urine = open(overview(), R.id.ll_2, RecoveryShowAllActivity.class);
        assertEquals("计划尿检时间", text(urine, R.id.textView1));
        RecyclerView list = list(urine, 10);
        assertEquals("2025-05-05", row(list, 0, R.id.tv_1));
        // Scrolling to the end loads the next page, growing the adapter from 10 to 12, and the
        // eleventh record holds the older planned date 2024-07-05.
        list.scrollBy(0, 10000);
        list(urine, 12);
        assertEquals("2024-07-05", ((RecoveryShowAllAdapter) list.getAdapter()).getData().get(10).getPlanurinetesttime());
        //下拉刷新：手势结束时 SwipeRefreshLayout 调用的回调
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) ((ViewGroup) urine.findViewById(R.id.pullloadmorerecyclerview)).getChildAt(0);
        // mListener is SwipeRefreshLayout's private field that holds the OnRefreshListener;
        // reading it by reflection lets the test call onRefresh directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The refresh empties the adapter at once, and the reload then brings back only the first
        // 10 rows, starting with the newest date 2025-05-05.
        assertEquals(0, list.getAdapter().getItemCount());
        list(urine, 10);
        assertEquals("2025-05-05", ((RecoveryShowAllAdapter) list.getAdapter()).getData().get(0).getPlanurinetesttime());
    }

    @Test
    public void aUrineTestNotYetDoneShowsItsPlannedTimeAlone() {
        RecoveryProcessActivity overview = overview();
        // The pending record has a manage person id, a planned time and a type, but no time at
        // which the test was done.
        JsonObject pending = new JsonObject();
        pending.addProperty("managepersonid", "1");
        pending.addProperty("planurinetesttime", "2025-06-05 09:00:00");
        pending.addProperty("urinetesttype", 1);
        // Adding the record to the backend's kept list makes it the newest urine test, so it
        // appears as the first row: the date part of its planned time in tv_1 and an empty tv_2.
        TestBackend.kept("urinetests").add(pending);
        try {
            RecyclerView list = list(open(overview, R.id.ll_2, RecoveryShowAllActivity.class), 10);
            assertEquals("2025-06-05", row(list, 0, R.id.tv_1));
            assertEquals("", row(list, 0, R.id.tv_2));
        } finally {
            // Removing the record in finally restores the kept list even when an assertion above
            // fails.
            TestBackend.kept("urinetests").remove(pending);
        }
    }

    @Test
    public void anAgreementShowsItsImagesFromTheServerOrThePlaceholder() {
        RecoveryShowAllActivity agreements = open(overview(), R.id.ll_1, RecoveryShowAllActivity.class);
        // The first of the two agreements has images and the second has none.
        RecyclerView list = list(agreements, 2);
        assertEquals("2024-01-01至2027-01-01", row(list, 0, R.id.tv_3));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecoveryProcessDetailActivity detail = next(agreements, RecoveryProcessDetailActivity.class);
        assertEquals("协议详情(1/2)", text(detail, R.id.title));
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // The image loads asynchronously, so the width check waits until the pager's first page
        // holds a drawable; 16 is the width of the bitmap the backend serves.
        TestBackend.idleUntil(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null, 10000);
        assertEquals(16, ((BitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable()).getBitmap().getWidth());
        pager.setCurrentItem(1);
        // The title tracks the pager page as index/total, so moving to the second image shows 2/2.
        assertEquals("协议详情(2/2)", text(detail, R.id.title));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecoveryProcessDetailActivity empty = next(agreements, RecoveryProcessDetailActivity.class);
        // Without images the title has no page count, the placeholder image is shown and the pager
        // is hidden.
        assertEquals("协议详情", text(empty, R.id.title));
        assertTrue(empty.findViewById(R.id.img).isShown());
        assertFalse(empty.findViewById(R.id.view_pager).isShown());
    }

    /** Opens the form from the list's add button. */
    private static <T extends Activity> T form(RecoveryShowTitleActivity records, Class<T> type) {
        records.findViewById(R.id.right_image).performClick();
        // peek leaves the request queued, so submitted can later take the same request with
        // getNextStartedActivityForResult and deliver the form's result against it.
        ShadowActivity.IntentForResult request = shadowOf(records).peekNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        // Robolectric does not start the requested activity, so the form is built with the
        // request's intent.
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    /** Submits the form, which must finish with the result code; the list gets the result. */
    private static void submitted(Activity form, int resultCode, RecoveryShowTitleActivity records) {
        form.findViewById(R.id.submit).performClick();
        // The form finishes only after the backend accepts the submit, so the wait covers the
        // network round trip.
        TestBackend.idleUntil(form::isFinishing, 10000);
        assertEquals(resultCode, shadowOf(form).getResultCode());
        // Delivering the result to the list screen is what makes it reload, which the following
        // list call waits for.
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent, resultCode, shadowOf(form).getResultIntent());
    }

    /**
     * A refused submit shows the given toast and leaves the form open.
     */
    private static void refused(Activity form, String message) {
        form.findViewById(R.id.submit).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    private static void pickDate(Activity form, int id, int day) {
        form.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so 6 is July and day 1 becomes 2025-07-01, as the
        // leave row later shows.
        dialog.updateDate(2025, 6, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the OK button posted, so the picked date is on
        // screen before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLeaveAndAPlaceChangeSubmittedFromTheListsAppearInThemAndEmptyOnesAreRefused() throws Exception {
        RecoveryProcessActivity overview = overview();
        RecoveryShowTitleActivity leaves = open(overview, R.id.ll_6, RecoveryShowTitleActivity.class);
        assertEquals("请假记录", text(leaves, R.id.title));
        list(leaves, 1);
        AddLeaveActivity leave = form(leaves, AddLeaveActivity.class);
        // An empty form is refused, and it is still refused once dates, sick-leave time and reason
        // are set, because the destination is missing.
        refused(leave, "请填写完整的请假信息");
        pickDate(leave, R.id.tv_start_time, 1);
        pickDate(leave, R.id.tv_end_time, 3);
        ((TextView) leave.findViewById(R.id.et_sick_leave_time)).setText("无");
        ((TextView) leave.findViewById(R.id.et_reason)).setText("就医");
        refused(leave, "请填写完整的请假信息");
        ((TextView) leave.findViewById(R.id.et_destination)).setText("昆明市第一人民医院");
        // The leave form finishes with result code 6; after the reload the new leave is the first
        // of two rows and shows as awaiting approval.
        submitted(leave, 6, leaves);
        RecyclerView leaveList = list(leaves, 2);
        assertEquals("请假原因：就医（待审批）", row(leaveList, 0, R.id.tv_title));
        assertEquals("2025-07-01 至 2025-07-03", row(leaveList, 0, R.id.tv_time));

        RecoveryShowTitleActivity changes = open(overview, R.id.ll_7, RecoveryShowTitleActivity.class);
        list(changes, 1);
        // The place-change form shows the current place and is refused while empty.
        AddPlaceChangeActivity change = form(changes, AddPlaceChangeActivity.class);
        assertEquals("当前执行地：正道社区服务站", text(change, R.id.tv_current_place));
        refused(change, "请填写完整的变更信息");
        Field centers = AddPlaceChangeActivity.class.getDeclaredField("serviceCenters");
        centers.setAccessible(true);
        List<?> loaded = (List<?>) centers.get(change);
        TestBackend.idleUntil(() -> loaded.size() == 3, 5000);// the dialog lists what has loaded when it is tapped
        change.findViewById(R.id.tv_place).performClick();
        AlertDialog places = (AlertDialog) ShadowDialog.getLatestDialog();
        TestBackend.idleUntil(() -> places.getListView().getCount() == 3, 5000);
        // Picks the second of the three loaded centres, which the new record shows as its target
        // place.
        places.getListView().performItemClick(null, 1, 1);
        Spinner relationship = change.findViewById(R.id.sp_relationship);
        TestBackend.idleUntil(() -> relationship.getCount() == 3, 5000);
        // The relationship spinner fills asynchronously, so the selection waits until it holds its
        // three entries.
        relationship.setSelection(2);
        pickDate(change, R.id.tv_time, 20);
        ((TextView) change.findViewById(R.id.et_reason)).setText("换工作");
        // The form finishes with result code 7; the new change row shows the current and chosen
        // places and its report deadline, the picked date 2025-07-20.
        submitted(change, 7, changes);
        RecyclerView changeList = list(changes, 2);
        assertEquals("正道社区服务站 → 阳光社区服务站", row(changeList, 0, R.id.tv_title));
        assertEquals("报到截止：2025-07-20", row(changeList, 0, R.id.tv_time));
    }
}
