/*
 * Keeps a static list of activities that callers add and remove, so that clearList can finish all
 * of them at once.
 */
package io.base.xmvp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内打开的 activity 列表，退出登录或重新登录时一并关闭
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addAppActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeAppActivity(Activity activity) {
        activities.remove(activity);
    }

    //关闭所有 activity；finish 会回调 removeAppActivity，所以遍历副本
    public static void clearList() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Empties the list even of any entry that finish did not remove.
        activities.clear();
    }
}
