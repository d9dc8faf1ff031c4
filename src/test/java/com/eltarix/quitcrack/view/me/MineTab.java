package com.eltarix.quitcrack.view.me;

import static com.eltarix.quitcrack.view.LoginActivityTest.next;
import static com.eltarix.quitcrack.view.LoginActivityTest.typeAndLogin;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.view.MainActivity;

import java.util.ArrayList;

/** Test helper: logs in from the launcher, shows the mine tab and opens the screens its rows (or other screens) start. */
public final class MineTab {
    /**
     * Static helpers only; never instantiated.
     */
    private MineTab() {
    }

    /** Logs the account in through LoginActivity and shows the mine tab. */
    public static MainActivity login(String phone, String password) {
        // Every login starts the backend, so each test starts from its data.
        TestBackend.start();
        MainActivity main = next(typeAndLogin(null, phone, password), MainActivity.class);
        main.findViewById(R.id.rb_mine).performClick();
        // The name view showing means the mine tab has loaded its data.
        TestBackend.idleUntil(() -> main.findViewById(R.id.tv_name).isShown(), 5000);
        return main;
    }

    /** Taps the view and launches the screen it starts. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return next(from, type);
    }

    /** Taps the view that shows this text (a button wired by android:onClick). */
    public static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains this text, ignoring case, so
        // the loop below keeps only an exact match.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            // Assumes every match is a TextView.
            if (text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
