/*
 * Robolectric tests of the main screen's three pager pages (notices, warnings and news) and its
 * scrolling banner, run against TestBackend after logIn signs in a test account. The helpers turn
 * what the user sees into one string: page selects a pager index and waits for that page's list to
 * hold an exact row count, row joins a row's title and publish time and appends " 新" while its new
 * icon is visible, and popup does the same for the latest popup with its content. Each assertion
 * therefore compares a single line of text, and read state is also checked on the backend through
 * TestBackend.kept.
 */
package com.eltarix.quitcrack.view.main;

import static com.eltarix.quitcrack.view.LoginActivityTest.next;
import static com.eltarix.quitcrack.view.LoginActivityTest.typeAndLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.adapter.ContentPagerAdapter;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.main.news.NewsDetailActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    private MainActivity main;

    @Before
    public void logIn() {
        // The backend is started before typeAndLogin, so the login the helper submits gets an
        // answer; next then returns the MainActivity that the login started.
        TestBackend.start();
        main = next(typeAndLogin(null, "13800000001", "123456"), MainActivity.class);
    }

    /** The list on page index of the main page, once it holds count rows. */
    private static RecyclerView page(MainActivity main, int index, int count) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        Fragment fragment = ((ContentPagerAdapter) pager.getAdapter()).getItem(index);
        // Right after setCurrentItem the page's fragment may not have created its view yet, so the
        // lookup of the PullLoadMoreRecyclerView inside it waits for that view first.
        TestBackend.idleUntil(() -> fragment.getView() != null, 5000);
        RecyclerView list = ((PullLoadMoreRecyclerView) fragment.getView().findViewById(R.id.pullloadmorerecyclerview))
                .getRecyclerView();
        // The wait ends only when the adapter holds exactly count rows, so a partly loaded page is
        // never returned and callers must pass the count the backend serves, e.g. 10 for notices,
        // 3 for warnings.
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String row(RecyclerView list, int position) {
        // Scrolling first makes the list bind the row, because findViewHolderForAdapterPosition
        // gives null for positions that are not laid out.
        list.scrollToPosition(position);
        TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Example: the fifth notice becomes "请假审批通知 2025-06-10 08:00 新" while unread and loses the
        // " 新" suffix once the icon is hidden.
        return text(row, R.id.title) + " " + text(row, R.id.publish_time)
                + (row.findViewById(R.id.icon_new).getVisibility() == View.VISIBLE ? " 新" : "");
    }

    private static String popup() {
        // Reads the most recent PopupWindow that Robolectric recorded for the application, so it
        // must be called right after the tap that shows it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View view = popup.getContentView();
        return text(view, R.id.title) + " " + text(view, R.id.publish_time) + " " + text(view, R.id.tv_content);
    }

    @Test
    public void noticesListEveryKindATapShowsItAndMarksItReadAndPullingUpLoadsTheNextPage() {
        RecyclerView notices = page(main, 0, 10);
        assertTrue(row(notices, 0).startsWith("尿检通知(定期) 2025-06-20 09:00"));// the banner case may have read it
        assertEquals("尿检通知(定期) 2025-05-23 09:00 新", row(notices, 3));
        assertEquals("请假审批通知 2025-06-10 08:00 新", row(notices, 4));
        assertEquals("执行地变更通知 2025-06-02 15:00 新", row(notices, 5));
        assertEquals("积分变更通知 2025-05-20 12:00", row(notices, 7));
        assertEquals("系统升级通知 2025-05-15 09:00 新", row(notices, 9));

        assertEquals("尿检通知(突击) 2025-06-13 09:00 新", row(notices, 1));
        // Tapping the row shows that notice in a popup; the wait below then shows that the tapped
        // row's new mark disappears once the notice is marked read.
        notices.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("尿检通知(突击) 2025-06-13 09:00 计划尿检时间：2025-06-13 09:00", popup());
        TestBackend.idleUntil(() -> row(notices, 1).equals("尿检通知(突击) 2025-06-13 09:00"), 5000);

        // Scrolling far past the end triggers the pull-up load, after which the list grows from 10
        // to 12 rows, so the second page of notices holds two.
        notices.scrollBy(0, 100000);
        TestBackend.idleUntil(() -> notices.getAdapter().getItemCount() == 12, 10000);
        assertEquals("尿检通知(定期) 2025-05-09 09:00 新", row(notices, 11));

        TestBackend.idleUntil(() -> TestBackend.kept("notices").get(4).getAsJsonObject().get("readstatus").getAsInt() == 1,
                10000);// the tapped notice (u2) is read on the server before a new screen loads it
        // A fresh MainActivity loads its notices from the backend again, so row 1 without " 新"
        // shows the read state was stored on the server and not only in the first screen's
        // adapter.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("尿检通知(突击) 2025-06-13 09:00", row(page(again, 0, 10), 1));
    }

    @Test
    public void warningsAndNewsListTheBannerOpensTheNewestOfEachAndNewsOpensByItsId() {
        // The warnings page sits at index 1 with 3 rows and the news page at index 2 with 3 rows.
        RecyclerView warnings = page(main, 1, 3);
        assertEquals("尿检逾期(突击) 2025-06-05 09:00 新", row(warnings, 0));
        assertEquals("劝诫警告 2025-06-03 10:00 新", row(warnings, 2));
        RecyclerView news = page(main, 2, 3);
        assertEquals("心理健康讲座 2025-05-20", row(news, 1));
        news.findViewHolderForAdapterPosition(1).itemView.performClick();
        View detail = next(main, NewsDetailActivity.class).getWindow().getDecorView();
        assertEquals("心理健康讲座 2025-05-20 专家讲解情绪管理方法。",
                (text(detail, R.id.activity_title) + " " + text(detail, R.id.publish_time) + " "
                        + text(detail, R.id.tv_content)).trim());

        page(main, 0, 10);// the banner's newest notice is the first row of the 通知 page, loaded while it shows
        ViewGroup banner = main.findViewById(R.id.flipper_scrollTitle);
        // The banner's three children open the newest notice and the newest warning in a popup and
        // the newest news item in NewsDetailActivity.
        banner.getChildAt(0).performClick();
        assertEquals("尿检通知(定期) 2025-06-20 09:00 计划尿检时间：2025-06-20 09:00", popup());
        banner.getChildAt(1).performClick();
        assertEquals("尿检逾期(突击) 2025-06-05 09:00 计划尿检时间：2025-06-05 09:00，已逾期未检", popup());
        banner.getChildAt(2).performClick();
        View newest = next(main, NewsDetailActivity.class).getWindow().getDecorView();
        assertEquals("社区康复健步走活动", text(newest, R.id.activity_title));

        // With send_flag false the detail screen loads the news item by the id in send_ID; id "1"
        // resolves to a title.
        Intent push = new Intent().putExtra("send_flag", false).putExtra("send_ID", "1");
        View byId = Robolectric.buildActivity(NewsDetailActivity.class, push).setup().get().getWindow().getDecorView();
        TestBackend.idleUntil(() -> text(byId, R.id.activity_title).equals("职业技能培训报名"), 10000);
        // putExtra replaces send_ID in the same intent, so this second screen asks for id "9", for
        // which the backend gives no item and the screen shows the failure toast.
        Robolectric.buildActivity(NewsDetailActivity.class, push.putExtra("send_ID", "9")).setup();
        TestBackend.idleUntil(() -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
