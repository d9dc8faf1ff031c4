/*
 * Runs the task at once when already on the main thread; otherwise it posts the task to the main
 * looper to run later.
 */
package com.eltarix.quitcrack.util.im;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行
 */
public class ThreadUtil {

    public static void runInUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
