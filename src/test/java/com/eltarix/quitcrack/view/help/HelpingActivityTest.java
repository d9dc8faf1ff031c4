/*
 * Checks the help-log list and detail screens. The test logs in through the MineTab helpers, opens
 * the helping screen from the mine tab, and waits for two server rows. Clicking the first row
 * opens a detail screen whose nine-photo layout holds two image URLs built on ConstantUrl.URL.
 * Once the first photo has loaded into a bitmap, clicking it must launch the photo preview screen.
 */
package com.eltarix.quitcrack.view.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.view.LoginActivityTest;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.me.MineTab;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.base.xmvp.view.base.ConstantUrl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpingActivityTest {

    @Test
    public void theHelpLogsListAndALogShowsItsPhotosFromTheServer() {
        MainActivity main = MineTab.login("13800000001", "123456");
        HelpingActivity helping = MineTab.open(main, R.id.tv_helping, HelpingActivity.class);
        RecyclerView list = helping.<PullLoadMoreRecyclerView>findViewById(R.id.pullloadmorerecyclerview).getRecyclerView();
        // Rows arrive asynchronously, so the test waits for exactly two child views before reading
        // the content of row 1.
        TestBackend.idleUntil(() -> list.getChildCount() == 2, 10000);
        assertEquals("电话回访，情绪稳定，按时参加尿检。", ((TextView) list.getChildAt(1).findViewById(R.id.tv_course_content)).getText().toString());

        list.getChildAt(0).performClick();
        HelpLogDetailActivity detail = LoginActivityTest.next(helping, HelpLogDetailActivity.class);
        BGANinePhotoLayout photos = detail.findViewById(R.id.npl_photos);
        // The layout's data must hold full URLs, each beginning with ConstantUrl.URL.
        assertEquals(Arrays.asList(ConstantUrl.URL + "/626img/help/visit1.png", ConstantUrl.URL + "/626img/help/visit2.png"), photos.getData());
        // In the layout's first child, the first view is the thumbnail image.
        ImageView first = (ImageView) ((ViewGroup) photos.getChildAt(0)).getChildAt(0);
        // Waits for a decoded bitmap, not just any drawable, before clicking the image.
        TestBackend.idleUntil(() -> first.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) first.getDrawable()).getBitmap() != null, 10000);
        first.performClick();
        // The intent is read at once, without waiting, so the click must start the preview right
        // away.
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(BGAPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }
}
