package com.eltarix.quitcrack.view.im.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MapPickerActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
        JMessageClient.login("13800000001", "123456", null);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(25.0489);
        here.setLongitude(102.7064);
        here.setTime(System.currentTimeMillis());
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    @Test
    public void aPlacePickedNearbyIsReturnedAndTheReceiverSeesItsAddress() {
        Conversation conv = Conversation.createSingleConversation("13800000002", null);
        Intent intent = new Intent(context, MapPickerActivity.class).putExtra("targetId", "13800000002")
                .putExtra("targetAppKey", conv.getTargetAppKey());
        MapPickerActivity picker = Robolectric.buildActivity(MapPickerActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> list.getChildCount() > 1, 5000);
        View row = list.getChildAt(1);
        assertEquals("云南大学(东陆校区)", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 12, 5000);
        picker.findViewById(R.id.right_text).performClick();
        TestBackend.idleUntil(picker::isFinishing, 5000);

        assertEquals(25, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals(25.0571, data.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(102.7033, data.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals("云南省昆明市五华区翠湖北路2号", data.getStringExtra("street"));
        assertTrue(new File(data.getStringExtra("path")).length() > 0);

        Intent open = new Intent(context, MapPickerReceiveActivity.class).putExtra("latitude", 25.0571)
                .putExtra("longitude", 102.7033).putExtra("locDesc", data.getStringExtra("street"));
        ViewGroup map = Robolectric.buildActivity(MapPickerReceiveActivity.class, open).setup().get().findViewById(R.id.map_view);
        assertEquals("好友位置：\n云南省昆明市五华区翠湖北路2号", ((TextView) map.getChildAt(map.getChildCount() - 1)).getText().toString());
    }
}
