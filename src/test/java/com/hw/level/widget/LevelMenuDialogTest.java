/*
 * Exercises LevelMenuDialog with a small tree of MenuData, where each item's second argument is
 * its parent's first argument and -1 marks the top level. Each level is a ListView page, and
 * picking a row with children opens the next page. The tests check that changing an earlier level
 * drops or refreshes the later pages.
 */
package com.hw.level.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ListView;

import com.hw.level.R;
import com.hw.level.data.MenuData;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelMenuDialogTest {
    @Test
    public void picksSecondLevelItemAfterChangingFirstLevel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MenuData> data = Arrays.asList(new MenuData("1", "-1", "戒毒所"),
                new MenuData("11", "1", "一大队"), new MenuData("111", "11", "一中队"),
                new MenuData("2", "-1", "社区"), new MenuData("21", "2", "东城社区"));
        LevelMenuDialog dialog = new LevelMenuDialog(activity, data);
        // With this listener set, pressing tv_button before anything is chosen only shows the
        // 请选择内容 toast.
        dialog.setRightOnClickListener();
        List<MenuData> picked = new ArrayList<>();
        dialog.addOnMenuItemClickListener(picked::add);
        dialog.show();
        idle();

        dialog.findViewById(R.id.tv_button).performClick();
        assertEquals("请选择内容", ShadowToast.getTextOfLatestToast());

        MyViewPager pager = dialog.findViewById(R.id.viewpager);
        ListView level1 = (ListView) pager.getChildAt(0);
        ListView level2 = (ListView) pager.getChildAt(1);
        level1.performItemClick(null, 0, 0);
        idle();
        level2.performItemClick(null, 0, 0); // 一大队 has children: a third page opens
        idle();
        level1.performItemClick(null, 1, 1); // another first-level item drops that page
        idle();
        // 东城社区 has no children, so this click reports it to the listener and dismisses the dialog;
        // the earlier clicks on rows with children report nothing, which leaves one pick.
        level2.performItemClick(null, 0, 0);
        idle();

        assertEquals(1, picked.size());
        assertEquals("21", picked.get(0).fid);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newFourthLevelDataHighlightsNoRow() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MenuData> data = Arrays.asList(new MenuData("1", "-1", "戒毒所"),
                new MenuData("11", "1", "一大队"), new MenuData("111", "11", "一中队"),
                new MenuData("1111", "111", "一班"), new MenuData("11111", "1111", "一组"),
                new MenuData("112", "11", "二中队"), new MenuData("1121", "112", "二班"));
        LevelMenuDialog dialog = new LevelMenuDialog(activity, data);
        dialog.show();
        idle();
        ListView[] levels = new ListView[4];
        for (int i = 0; i < levels.length; i++) {
            // The pages are read from the private fields mListView1 to mListView4 so the test can
            // click each level directly.
            Field field = LevelMenuDialog.class.getDeclaredField("mListView" + (i + 1));
            field.setAccessible(true);
            levels[i] = (ListView) field.get(dialog);
            levels[i].performItemClick(null, 0, 0); // each first row has children, 一班 opens a fifth page
            idle();
        }
        levels[2].performItemClick(null, 1, 1); // 二中队 brings new fourth-level data
        idle();

        // Row 0 of the fourth level held the picked 一班 before; after the refresh it holds 二班 with
        // a plain ColorDrawable background, which the test treats as not highlighted.
        assertTrue(levels[3].getAdapter().getView(0, null, levels[3]).getBackground() instanceof ColorDrawable);
    }

    /**
     * Moves the main looper's clock 300 ms ahead so the dialog's delayed page changes have run
     * before the next click or assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
